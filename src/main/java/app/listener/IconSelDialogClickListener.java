/*
 * Handles the two buttons of an IconSelDialog, with kind picking the button. It reaches the
 * IconReplaceActivity through the dialog's listener, which must be an IconReplaceCallback. Kind 0
 * only closes the activity's icon dialog. Any other kind confirms the choice held in the static
 * IconReplaceActivity.sSelIcon.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.activity.IconReplaceActivity;
import flc.ast.activity.IconReplaceCallback;
import flc.ast.dialog.IconSelDialog;

public final class IconSelDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final IconSelDialog dialog;

    public IconSelDialogClickListener(IconSelDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                IconReplaceActivity.getIconSelDialog(((IconReplaceCallback) IconSelDialog.getIlistener(dialog)).activity).dismiss();
                return;
            default:
                IconReplaceCallback callback = (IconReplaceCallback) IconSelDialog.getIlistener(dialog);
                // With no icon chosen (null or empty), a toast is shown and the dialog stays open.
                if (TextUtils.isEmpty(IconReplaceActivity.sSelIcon)) {
                    ToastUtils.showShort(callback.activity.getString(R.string.icon_sel_fail_hint));
                    return;
                }
                // The choice is stored as the activity's icon source and loaded by Glide into
                // ivLogoIcon. Only after that is the dialog closed.
                IconReplaceActivity.setIconSrc(callback.activity, IconReplaceActivity.sSelIcon);
                Glide.with(callback.activity.mContext).load(IconReplaceActivity.getIconSrc(callback.activity)).into(callback.activity.mDataBinding.ivLogoIcon);
                IconReplaceActivity.getIconSelDialog(callback.activity).dismiss();
                return;
        }
    }
}
