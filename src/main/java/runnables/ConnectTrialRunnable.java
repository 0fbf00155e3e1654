/*
 * Posts a connect-trial event chosen by kind. Kind 4 passes the task and header map to
 * connectTrialStart; any other kind does nothing when run.
 */
package runnables;

import download.DownloadTask;

import java.util.List;
import java.util.Map;

/**
 * The kind sets the role. Kind 4 calls connectTrialStart on the task's listener.
 */
public final class ConnectTrialRunnable implements Runnable {
    private final int kind;
    private final DownloadTask task;
    private final Map<String, List<String>> map;

    public ConnectTrialRunnable(int kind, DownloadTask task, Map<String, List<String>> map) {
        this.kind = kind;
        this.task = task;
        this.map = map;
    }

    @Override
    public void run() {
        // Unknown kinds return silently, so a wrong kind drops the event without any error.
        switch (kind) {
            case 4:
                task.listener.connectTrialStart(task, map);
                return;
            default:
                return;
        }
    }
}
