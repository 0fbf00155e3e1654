package app.listener;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;

/**
 * Click handler that only opens this app's settings page and ignores the clicked view.
 */
public final class AppSettingsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppUtils.launchAppDetailsSettings();
    }
}
