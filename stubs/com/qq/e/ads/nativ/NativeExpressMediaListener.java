// Plain stand-in for com.qq.e.ads.nativ.NativeExpressMediaListener (an ad SDK, not served): no ad is ever shown.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Video events of an ad view; nothing in this stand-in sends them. */
public interface NativeExpressMediaListener {
    void onVideoInit(NativeExpressADView view);

    void onVideoLoading(NativeExpressADView view);

    void onVideoReady(NativeExpressADView view, long duration);

    void onVideoStart(NativeExpressADView view);

    void onVideoPause(NativeExpressADView view);

    void onVideoComplete(NativeExpressADView view);

    void onVideoError(NativeExpressADView view, AdError error);

    void onVideoPageOpen(NativeExpressADView view);

    void onVideoPageClose(NativeExpressADView view);

    void onVideoCached(NativeExpressADView view);
}
