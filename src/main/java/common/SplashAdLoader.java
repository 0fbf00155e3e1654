package common;

import android.widget.FrameLayout;

import media.SplashAdCallback;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shows the splash ad in the given container and reports its end to the callback.
 */
public interface SplashAdLoader {
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String value, SplashAdCallback callback);
}
