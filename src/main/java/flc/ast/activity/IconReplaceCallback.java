/*
 * Creates a pinned shortcut for the app chosen in IconReplaceActivity. It uses the name typed in
 * etAppName and takes a bitmap snapshot of the logo view as the icon.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import listener.IconSelectListener;
import listener.ReplaceCallback;

import shortcut.ShortcutHelper;

public final class IconReplaceCallback implements ReplaceCallback, IconSelectListener {
    public final IconReplaceActivity activity;

    public IconReplaceCallback(IconReplaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void replaceAll() {
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.ivLogoIcon);
        IconCompat icon = IconCompat.createWithBitmap(bitmap);
        // The third argument is the name of the static sAppBean. The toast shows only when
        // addPinnedShortcut returns true; on false nothing is shown.
        if (ShortcutHelper.addPinnedShortcut(activity.mDataBinding.etAppName.getText().toString(),
                icon, IconReplaceActivity.sAppBean.getName())) {
            ToastUtils.showShort(activity.getString(2131821176));
        }
    }
}
