package download;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One download: its id, its listener and how its events are called back.
 */
public class DownloadTask {
    public int id;
    /** When set, events reach the listener through the main looper. */
    public boolean autoCallbackOnUiThread;
    public DownloadListener listener;
    /** Minimum interval between progress callbacks; 0 or less means none. */
    public int minIntervalMillisCallbackProcess;
    /** Uptime of the last progress callback, recorded when an interval is set. */
    public final AtomicLong lastCallbackProcessTimestamp = new AtomicLong();
}
