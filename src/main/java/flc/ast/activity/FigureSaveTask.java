/*
 * Runnable that starts the figure save by handing a FigureSaveCallback to RxUtil.create when run.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class FigureSaveTask implements Runnable {
    public final FigureActivity activity;
    public FigureSaveTask(FigureActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        RxUtil.create(new FigureSaveCallback(this));
    }
}
