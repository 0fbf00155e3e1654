/*
 * Asks the launcher to pin a shortcut that opens ScTransitionActivity with a newly made id. Under
 * the same id, it stores the target package's launch component as JSON in the "shortcut"
 * preferences, so that id can later be resolved to the app. The label and icon come from the
 * caller, and the result is false when the launcher cannot pin shortcuts.
 */
package shortcut;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.shortcut.ScTransitionActivity;
import com.stark.shortcut.bean.CmpInfo;

public abstract class ShortcutHelper {

    public static final SPUtils store = SPUtils.getInstance("shortcut");

    /**
     * 添加固定快捷方式
     */
    public static boolean addPinnedShortcut(CharSequence shortLabel, IconCompat icon, String packageName) {
        // One id both names the shortcut and keys the stored component.
        String id = "SCID_" + System.currentTimeMillis();
        Intent launcherIntent = new Intent(Utils.getApp(), ScTransitionActivity.class);
        launcherIntent.setAction(Intent.ACTION_MAIN);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcherIntent.putExtra("shortcut_id", id);
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launch intent or component stores nothing, but the shortcut is still
        // requested.
        if (intent != null) {
            ComponentName cn = intent.getComponent();
            if (cn != null) {
                CmpInfo cmpInfo = new CmpInfo(cn.getPackageName(), cn.getClassName());
                store.put(id, GsonUtils.toJson(cmpInfo));
            }
        }
        ComponentName cn = new ComponentName(Utils.getApp(), ScTransitionActivity.class);
        Application context = Utils.getApp();
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, id)
                    .setIcon(icon)
                    .setShortLabel(shortLabel)
                    .setIntent(launcherIntent);
            builder.setActivity(cn);
            // A true result only means the request was sent; the user may still decline, and with
            // a null callback no result comes back.
            return ShortcutManagerCompat.requestPinShortcut(context, builder.build(), null);
        }
        return false;
    }
}
