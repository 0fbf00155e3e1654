/*
 * Packages a downloadFromBeginning event as a Runnable for posting. The task, its breakpoint info
 * and the resume-failure cause are fixed at construction and passed unchanged to the task's
 * listener when it runs.
 */
package jobs;

import breakpoint.BreakpointInfo;

import cause.ResumeFailedCause;

import download.DownloadTask;

/**
 * Calls downloadFromBeginning on the task's listener.
 */
public final class DownloadBeginRunnable implements Runnable {
    private final DownloadTask task;
    private final BreakpointInfo info;
    private final ResumeFailedCause cause;

    public DownloadBeginRunnable(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        this.task = task;
        this.info = info;
        this.cause = cause;
    }

    @Override
    public void run() {
        task.listener.downloadFromBeginning(task, info, cause);
    }
}
