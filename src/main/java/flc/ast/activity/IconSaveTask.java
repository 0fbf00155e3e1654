package flc.ast.activity;

import androidx.core.graphics.drawable.IconCompat;

import shortcut.ShortcutHelper;

/**
 * Pins a shortcut for one replace entry. The name is read when the task runs, so position must
 * still be valid in mReplacelist then.
 */
public final class IconSaveTask implements Runnable {

    public final ActivityResultHandler activityResultHandler;
    public final String path;
    public final IconCompat icon;
    public final int position;

    public IconSaveTask(ActivityResultHandler activityResultHandler, String path, IconCompat icon, int position) {
        this.activityResultHandler = activityResultHandler;
        this.path = path;
        this.icon = icon;
        this.position = position;
    }

    @Override
    public final void run() {
        String name = ((AllReplaceActivity) activityResultHandler.host).mReplacelist.get(position).getBean().getName();
        ShortcutHelper.addPinnedShortcut(path, icon, name);
    }
}
