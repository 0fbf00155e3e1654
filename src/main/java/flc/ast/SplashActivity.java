/*
 * Launcher screen: shows a splash in a bare FrameLayout and moves to the home screen once the
 * splash reports its end through onFinish.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.network.NetworkFileHelper;

import media.SplashAdCallback;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher screen: shows the splash through NetworkFileHelper, then opens the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity implements SplashAdCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // The activity is passed both as the host and as the callback, with its package name as
        // the value.
        NetworkFileHelper.getInstance().showSplash(this, container, getPackageName(), this);
    }

    @Override
    public void onFinish() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes the splash, so back from the home screen does not return to it.
        finish();
    }
}
