/*
 * Packages a taskEnd event for posting. The task, the end cause and the underlying exception,
 * whatever its type, reach the task's listener unchanged when it runs.
 */
package jobs;

import cause.EndCause;

import download.DownloadTask;

/**
 * Calls taskEnd on the task's listener.
 */
public final class TaskEndRunnable implements Runnable {
    private final DownloadTask task;
    private final EndCause cause;
    private final Exception realCause;

    public TaskEndRunnable(DownloadTask task, EndCause cause, Exception realCause) {
        this.task = task;
        this.cause = cause;
        this.realCause = realCause;
    }

    @Override
    public void run() {
        task.listener.taskEnd(task, cause, realCause);
    }
}
