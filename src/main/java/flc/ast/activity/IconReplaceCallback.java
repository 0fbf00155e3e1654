package flc.ast.activity;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.T_2;

import listener.IconReplaceListener;
import listener.ReplaceCallback;

import shortcut.ShortcutHelper;

public final class IconReplaceCallback implements ReplaceCallback, IconReplaceListener {
    public final IconReplaceActivity activity;

    public IconReplaceCallback(IconReplaceActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds an icon from the view's bitmap and requests a pinned shortcut named from the text
     * field, for the app in the static sAppBean. The toast shows only when the request returns
     * true.
     */
    @Override
    public void replaceAll() {
        IconReplaceActivity activity = this.activity;
        Bitmap bitmap = com.blankj.utilcode.util.h.V(activity.mDataBinding.f);
        IconCompat icon = IconCompat.createWithBitmap(bitmap);
        if (ShortcutHelper.addPinnedShortcut(activity.mDataBinding.a.getText().toString(),
                icon, IconReplaceActivity.sAppBean.getName())) {
            T_2.b(activity.getString(2131821176));
        }
    }
}
