/*
 * Replays one fetch event of a block on a task's listener; the kind fixed at construction picks
 * the callback.
 */
package dispatch;

import download.DownloadTask;

/**
 * The kind sets the role: 0 calls fetchEnd, 1 fetchStart, 2 fetchProgress.
 */
public final class FetchRunnable implements Runnable {
    private final DownloadTask task;
    private final int index;
    /**
     * A content length for fetchStart and fetchEnd, but the bytes added since the last report for
     * fetchProgress.
     */
    private final long bytes;
    private final int kind;

    public FetchRunnable(DownloadTask task, int index, long bytes, int kind) {
        this.task = task;
        this.index = index;
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                task.listener.fetchEnd(task, index, bytes);
                return;
            case 1:
                task.listener.fetchStart(task, index, bytes);
                return;
            case 2:
                task.listener.fetchProgress(task, index, bytes);
                return;
            // Kinds other than 0, 1 and 2 make run do nothing.
            default:
                return;
        }
    }
}
