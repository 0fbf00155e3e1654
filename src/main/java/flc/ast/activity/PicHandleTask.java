/*
 * Runnable wrapper that lets PicHandleActivity.runDistHuman be run later for a given activity.
 */
package flc.ast.activity;

public final class PicHandleTask implements Runnable {
    public final PicHandleActivity activity;
    public PicHandleTask(PicHandleActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        PicHandleActivity.runDistHuman(this.activity);
    }
}
