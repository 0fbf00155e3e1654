package actions;

import download.DownloadTask;

/**
 * The kind sets the role. Kind 17 calls taskStart on the task's listener.
 */
public final class TaskStartRunnable implements Runnable {
    private final DownloadTask task;
    private final int kind;

    public TaskStartRunnable(DownloadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                task.listener.taskStart(task);
                return;
            default:
                return;
        }
    }
}
