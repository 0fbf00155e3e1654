// Plain stand-in for com.qq.e.ads.nativ.NativeExpressADView (an ad SDK, not served): no ad is ever shown.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty ad view. */
public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
