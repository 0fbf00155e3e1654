package flc.ast.activity;

import androidx.core.graphics.drawable.IconCompat;

import shortcut.ShortcutHelper;

/**
 * Pins a shortcut for one replace entry. The app's package name is read when the task runs, so
 * position must still be valid in mReplacelist then.
 */
public final class IconSaveTask implements Runnable {

    public final ActivityResultHandler activityResultHandler;
    public final String label;
    public final IconCompat icon;
    public final int position;

    public IconSaveTask(ActivityResultHandler activityResultHandler, String label, IconCompat icon, int position) {
        this.activityResultHandler = activityResultHandler;
        this.label = label;
        this.icon = icon;
        this.position = position;
    }

    @Override
    public final void run() {
        String packageName = ((AllReplaceActivity) activityResultHandler.host).mReplacelist.get(position).getBean().getName();
        ShortcutHelper.addPinnedShortcut(label, icon, packageName);
    }
}
