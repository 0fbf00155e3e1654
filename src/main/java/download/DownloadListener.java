/*
 * Each method reports one step of a download to its listener. The trial connection comes first,
 * then the choice to start from the beginning or resume from a breakpoint, then per-block connect
 * and fetch events, and finally taskEnd.
 */
package download;

import breakpoint.BreakpointInfo;

import cause.EndCause;
import cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

/**
 * Receives the events of one download task, from the first connection to its end.
 */
public interface DownloadListener {
    void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaders);

    void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders);

    /**
     * blockIndex says which block of the download the event concerns, in the connect and fetch
     * callbacks alike.
     */
    void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders);

    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders);

    void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);

    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    /**
     * increaseBytes is the amount added since the previous progress call, not a running total.
     */
    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);

    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);

    void taskStart(DownloadTask task);

    /**
     * realCause carries the exception behind the end, when there is one.
     */
    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
