package tasks;

import flc.ast.activity.FigureActivity;

import java.util.List;

/**
 * Runs after FigureActivity's loading dialog: puts the cut-out figure held in FigureActivity.bitmap
 * on the figure view as a sticker and closes the dialog.
 */
public final class AddFigureRunnable implements Runnable {
    public final FigureActivity activity;

    public AddFigureRunnable(FigureActivity activity, List backgrounds, int kind, boolean flag) {
        // FigureActivity also hands its background list, a kind and a flag; this run needs none.
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mDataBinding.stickerView.addBitmap(FigureActivity.bitmap);
        activity.dismissDialog();
    }
}
