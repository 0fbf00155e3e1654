package app.listener;

import android.view.View;

import flc.ast.dialog.ShortcutCreateDialog;

/**
 * Routes a dialog button click. Kind 0 goes to cancelClick and any other kind goes to
 * confirmClick.
 */
public final class ShortcutDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ShortcutCreateDialog dialog;

    public ShortcutDialogClickListener(ShortcutCreateDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShortcutCreateDialog.cancelClick(dialog, view);
                return;
            default:
                ShortcutCreateDialog.confirmClick(dialog, view);
                return;
        }
    }
}
