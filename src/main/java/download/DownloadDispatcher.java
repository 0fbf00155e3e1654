/*
 * Lazily creates a single shared instance with double-checked locking.
 */
package download;

/**
 * The one dispatcher of download tasks.
 */
public final class DownloadDispatcher {
    /**
     * volatile makes sure a thread that sees a non-null instance also sees it fully constructed.
     */
    private static volatile DownloadDispatcher instance;

    private DownloadDispatcher() {
    }

    public static DownloadDispatcher getInstance() {
        if (instance == null) {
            synchronized (DownloadDispatcher.class) {
                if (instance == null) {
                    instance = new DownloadDispatcher();
                }
            }
        }
        return instance;
    }
}
