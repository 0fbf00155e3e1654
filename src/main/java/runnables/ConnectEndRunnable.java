/*
 * Packages a connectEnd event for posting. The task, connection index, response code and header
 * map are captured at construction and reach the task's listener unchanged when it runs.
 */
package runnables;

import download.DownloadTask;

import java.util.List;
import java.util.Map;

/**
 * Calls connectEnd on the task's listener.
 */
public final class ConnectEndRunnable implements Runnable {
    private final DownloadTask task;
    private final int index;
    private final int code;
    private final Map<String, List<String>> map;

    public ConnectEndRunnable(DownloadTask task, int index, int code, Map<String, List<String>> map) {
        this.task = task;
        this.index = index;
        this.code = code;
        this.map = map;
    }

    @Override
    public void run() {
        task.listener.connectEnd(task, index, code, map);
    }
}
