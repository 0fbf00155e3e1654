/*
 * Replays one connection event on a task's listener. The kind chosen at construction decides which
 * callback run makes; value and map are passed through as the block index or response code and the
 * headers.
 */
package dispatch;

import download.DownloadTask;

import java.util.List;
import java.util.Map;

/**
 * The kind sets the role: 1 calls connectStart with a block index, 0 calls connectTrialEnd with a
 * response code.
 */
public final class ConnectRunnable implements Runnable {
    private final DownloadTask task;
    private final int value;
    private final int kind;
    private final Map<String, List<String>> map;

    public ConnectRunnable(DownloadTask task, int value, int kind, Map<String, List<String>> map) {
        this.task = task;
        this.value = value;
        this.kind = kind;
        this.map = map;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Kind 0: value is the response code and map the response headers; kind 1 below
                // passes value as the block index. Any other kind does nothing.
                task.listener.connectTrialEnd(task, value, map);
                return;
            case 1:
                task.listener.connectStart(task, value, map);
                return;
            default:
                return;
        }
    }
}
