/*
 * Robolectric tests of DownloadEventRelay. Each DownloadTask gets a proxy listener that logs every
 * call's method name and its arguments after the task, so tests compare logged strings. The first
 * test fires eleven events with the task's autoCallbackOnUiThread off and then on, checking that
 * they arrive at once or only after the main looper runs. The second checks when fetchProgress
 * stamps the task's last callback time. The third registers a content provider and reads
 * identifiers through queryIdentifier.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import breakpoint.BreakpointInfo;

import cause.EndCause;
import cause.ResumeFailedCause;

import download.DownloadListener;
import download.DownloadTask;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadEventRelayTest {
    /**
     * Log filled by the proxy listener; JUnit builds a new test object per test, so each test
     * starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private DownloadTask task(boolean onUiThread) {
        DownloadTask task = new DownloadTask();
        task.autoCallbackOnUiThread = onUiThread;
        task.listener = (DownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloadListener.class}, (p, m, args) -> {
                    // args[0] is the task itself and is dropped. An entry therefore reads as the
                    // name followed by the other arguments, e.g. connectEnd[1, 200, {k=[v]}].
                    calls.add(m.getName() + Arrays.asList(args).subList(1, args.length));
                    return null;
                });
        return task;
    }

    private static void fireAll(DownloadEventRelay relay, DownloadTask task) {
        Map<String, List<String>> map = Collections.singletonMap("k", Collections.singletonList("v"));
        BreakpointInfo info = new BreakpointInfo();
        relay.taskStart(task);
        relay.connectTrialStart(task, map);
        relay.connectTrialEnd(task, 206, map);
        relay.downloadFromBeginning(task, info, ResumeFailedCause.INFO_DIRTY);
        relay.downloadFromBreakpoint(task, info);
        relay.connectStart(task, 1, map);
        relay.connectEnd(task, 1, 200, map);
        relay.fetchStart(task, 2, 10L);
        relay.fetchProgress(task, 2, 5L);
        relay.fetchEnd(task, 2, 10L);
        relay.taskEnd(task, EndCause.ERROR, new IOException("x"));
    }

    @Test
    public void relaysEveryEventAtOnceOrOnTheMainLooper() {
        DownloadEventRelay relay = new DownloadEventRelay(5);
        fireAll(relay, task(false));
        List<String> direct = new ArrayList<>(calls);
        // Only names are compared at this point; each entry is cut at its first '[', where its
        // argument list begins.
        assertEquals(Arrays.asList("taskStart", "connectTrialStart", "connectTrialEnd", "downloadFromBeginning",
                "downloadFromBreakpoint", "connectStart", "connectEnd", "fetchStart", "fetchProgress", "fetchEnd",
                "taskEnd"), direct.stream().map(s -> s.substring(0, s.indexOf('['))).collect(
                java.util.stream.Collectors.toList()));

        calls.clear();
        fireAll(relay, task(true));
        // With autoCallbackOnUiThread set, nothing reaches the listener until the main looper is
        // idled.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Each fireAll call builds its own BreakpointInfo, so '@' and the word characters after it
        // are stripped. That lets object strings differing only in that suffix compare equal while
        // the order and arguments must still match.
        assertEquals(direct.toString().replaceAll("@\\w+", ""), calls.toString().replaceAll("@\\w+", ""));

        calls.clear();
        // An exception that is not an IOException still passes through as the real cause and is
        // logged by its toString.
        relay.taskEnd(task(true), EndCause.ERROR, new IllegalStateException("not io"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[taskEnd[ERROR, java.lang.IllegalStateException: not io]]", calls.toString());
    }

    @Test
    public void fetchProgressRecordsTimeOnlyWithAnInterval() {
        DownloadEventRelay relay = new DownloadEventRelay(5);
        DownloadTask task = task(false);
        // Before any interval is set, the relay still calls the listener but leaves the timestamp
        // at 0.
        relay.fetchProgress(task, 0, 1L);
        assertEquals(0L, task.lastCallbackProcessTimestamp.get());
        task.minIntervalMillisCallbackProcess = 10;
        relay.fetchProgress(task, 0, 1L);
        // Robolectric's clock does not move unless advanced, so uptimeMillis here equals the value
        // the relay stored.
        assertEquals(SystemClock.uptimeMillis(), task.lastCallbackProcessTimestamp.get());
        // Both calls reached the listener; setting the interval changed only the timestamp, not
        // delivery.
        assertEquals(2, calls.size());
    }

    /** Serves "value" rows: one for OAID, none for UDID, a failure for VAID_*. */
    public static class IdProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Any id that is not OAID and has no VAID_ prefix, such as UDID, gets a cursor with
            // the value column and no rows.
            String id = uri.getLastPathSegment();
            if (id.startsWith("VAID_")) {
                throw new IllegalStateException("failed");
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            if (id.equals("OAID")) {
                cursor.addRow(new Object[]{"oaid-1"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void queryIdentifierReadsTheValueColumn() {
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        DownloadEventRelay relay = new DownloadEventRelay(RuntimeEnvironment.getApplication(), 4);
        // Index 0 returns the single OAID row's value. The other three calls return null, so
        // whether they hit an empty cursor or the throwing query, the relay returns null instead
        // of letting the exception escape.
        assertEquals("oaid-1", relay.queryIdentifier(0, null));
        assertNull(relay.queryIdentifier(3, null));
        assertNull(relay.queryIdentifier(1, "app"));
        assertNull(relay.queryIdentifier(9, "app"));
    }
}
