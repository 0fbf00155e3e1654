/*
 * Screen with one working control: initView wires the back button, and initData has nothing to
 * load.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * The settings screen: only its back button.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The click goes to a BackPressListener built with this activity and the
        // SETTING_ACTIVITY_ON_CLICK_LISTENER kind.
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, BackPressListener.SETTING_ACTIVITY_ON_CLICK_LISTENER));
    }

    @Override
    public void initData() {
    }
}
