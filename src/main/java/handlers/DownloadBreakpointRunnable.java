/*
 * Wraps one downloadFromBreakpoint call so it can be posted to another thread. The task and
 * breakpoint info are captured when the object is built and passed unchanged to the task's
 * listener when it runs.
 */
package handlers;

import breakpoint.BreakpointInfo;

import download.DownloadTask;

/**
 * Calls downloadFromBreakpoint on the task's listener.
 */
public final class DownloadBreakpointRunnable implements Runnable {
    private final DownloadTask task;
    private final BreakpointInfo info;

    public DownloadBreakpointRunnable(DownloadTask task, BreakpointInfo info) {
        this.task = task;
        this.info = info;
    }

    @Override
    public void run() {
        task.listener.downloadFromBreakpoint(task, info);
    }
}
