/*
 * Each instance works either as a result listener or as a download event relay, with target and
 * kind chosen when it is built. onResult pushes a non-empty list into a tab adapter. Each download
 * callback either posts a Runnable to the Handler in target, when the task has
 * autoCallbackOnUiThread set, or calls the task's own listener directly. queryIdentifier reads one
 * string from a content provider through target. A Handler must be in target before any download
 * event arrives for a task with autoCallbackOnUiThread set.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import flc.ast.fragment.IconTabFragment;
import flc.ast.fragment.TabFragment;

import handlers.DownloadBreakpointRunnable;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import jobs.DownloadBeginRunnable;
import jobs.TaskEndRunnable;

import runnables.ConnectEndRunnable;
import runnables.ConnectTrialRunnable;

/**
 * The kind sets the role. Kind 0 feeds an IconTabFragment from onResult and other kinds feed a
 * TabFragment. Kind 4 relays download events through the Handler in target. Kind 5 does the same
 * through a Handler of its own on the main looper. queryIdentifier needs target to be a Context.
 */
public final class DownloadEventRelay implements result.ResultListener, download.DownloadListener {
    /**
     * Fixed at construction; it is read by onResult and by the single-argument constructor.
     */
    public final int kind;
    // Handler, Context or fragment, depending on how this instance is used
    public Object target;

    /**
     * Used when the caller supplies target, such as a fragment for onResult, a Handler for kind 4
     * or a Context for queryIdentifier.
     */
    public DownloadEventRelay(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(boolean success, String id, Object result) {
        // A failed, null or empty result is dropped and leaves the adapter as it was.
        switch (kind) {
            case 0:
                List list = (List) result;
                if (success && list != null && list.size() > 0) {
                    IconTabFragment.getTabAdapter((IconTabFragment) target).setList(list);
                }
                return;
            default:
                List dataList = (List) result;
                if (success && dataList != null && dataList.size() > 0) {
                    TabFragment tabFragment = (TabFragment) target;
                    // Page 1 replaces the list and later pages append to it. For example, 20 items
                    // on page 1 and then 20 on page 2 give 40 rows.
                    if (TabFragment.getPage(tabFragment) == 1) {
                        TabFragment.getTabAdapter(tabFragment).setList(dataList);
                    } else {
                        TabFragment.getTabAdapter(tabFragment).addData(dataList);
                    }
                }
                return;
        }
    }

    /**
     * For any kind other than 5, target stays null here. It must be set before a download event
     * that needs the Handler, or before queryIdentifier is called.
     */
    public DownloadEventRelay(int kind) {
        this.kind = kind;
        // Kind 5 posts download events to a Handler on the main looper.
        switch (kind) {
            case 5:
                this.target = new Handler(Looper.getMainLooper());
                return;
            default:
                return;
        }
    }

    @Override
    public void connectEnd(download.DownloadTask downloadTask, int index, int code, Map<String, List<String>> map) {
        Objects.toString(map);
        // Every download callback below follows the same rule. With autoCallbackOnUiThread set,
        // the event is wrapped in a Runnable and posted, so the task listener runs later on the
        // Handler's thread. Otherwise the task listener is called at once on the calling thread.
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new ConnectEndRunnable(downloadTask, index, code, map));
        } else {
            downloadTask.listener.connectEnd(downloadTask, index, code, map);
        }
    }

    @Override
    public void connectStart(download.DownloadTask downloadTask, int index, Map<String, List<String>> map) {
        Objects.toString(map);
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new dispatch.ConnectRunnable(downloadTask, index, 1, map));
        } else {
            downloadTask.listener.connectStart(downloadTask, index, map);
        }
    }

    @Override
    public void connectTrialEnd(download.DownloadTask downloadTask, int code, Map<String, List<String>> map) {
        Objects.toString(map);
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new dispatch.ConnectRunnable(downloadTask, code, 0, map));
        } else {
            downloadTask.listener.connectTrialEnd(downloadTask, code, map);
        }
    }

    @Override
    public void connectTrialStart(download.DownloadTask downloadTask, Map<String, List<String>> map) {
        Objects.toString(map);
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new ConnectTrialRunnable(4, downloadTask, map));
        } else {
            downloadTask.listener.connectTrialStart(downloadTask, map);
        }
    }

    @Override
    public void downloadFromBeginning(download.DownloadTask downloadTask, breakpoint.BreakpointInfo breakpointInfo, cause.ResumeFailedCause resumeFailedCause) {
        download.DownloadDispatcher.getInstance();
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new DownloadBeginRunnable(downloadTask, breakpointInfo, resumeFailedCause));
        } else {
            downloadTask.listener.downloadFromBeginning(downloadTask, breakpointInfo, resumeFailedCause);
        }
    }

    @Override
    public void downloadFromBreakpoint(download.DownloadTask downloadTask, breakpoint.BreakpointInfo breakpointInfo) {
        download.DownloadDispatcher.getInstance();
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new DownloadBreakpointRunnable(downloadTask, breakpointInfo));
        } else {
            downloadTask.listener.downloadFromBreakpoint(downloadTask, breakpointInfo);
        }
    }

    @Override
    public void fetchEnd(download.DownloadTask downloadTask, int index, long bytes) {
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new dispatch.FetchRunnable(downloadTask, index, bytes, 0));
        } else {
            downloadTask.listener.fetchEnd(downloadTask, index, bytes);
        }
    }

    @Override
    public void fetchProgress(download.DownloadTask downloadTask, int index, long bytes) {
        // When the task has a positive minimum interval, this progress event's time is stored in
        // lastCallbackProcessTimestamp. The time comes from uptimeMillis, which ignores wall-clock
        // changes.
        if (downloadTask.minIntervalMillisCallbackProcess > 0) {
            downloadTask.lastCallbackProcessTimestamp.set(SystemClock.uptimeMillis());
        }
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new dispatch.FetchRunnable(downloadTask, index, bytes, 2));
        } else {
            downloadTask.listener.fetchProgress(downloadTask, index, bytes);
        }
    }

    @Override
    public void fetchStart(download.DownloadTask downloadTask, int index, long bytes) {
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new dispatch.FetchRunnable(downloadTask, index, bytes, 1));
        } else {
            downloadTask.listener.fetchStart(downloadTask, index, bytes);
        }
    }

    @Override
    public void taskEnd(download.DownloadTask downloadTask, cause.EndCause endCause, Exception exc) {
        if (endCause == cause.EndCause.ERROR) {
            Objects.toString(endCause);
            Objects.toString(exc);
        }
        download.DownloadDispatcher.getInstance();
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new TaskEndRunnable(downloadTask, endCause, exc));
        } else {
            // The listener still gets the cause and exception unchanged for every end cause, ERROR
            // included.
            downloadTask.listener.taskEnd(downloadTask, endCause, exc);
        }
    }

    @Override
    public void taskStart(download.DownloadTask downloadTask) {
        download.DownloadDispatcher.getInstance();
        if (downloadTask.autoCallbackOnUiThread) {
            ((Handler) target).post(new actions.TaskStartRunnable(downloadTask, 17));
        } else {
            downloadTask.listener.taskStart(downloadTask);
        }
    }

    /**
     * Maps types 0 to 5 onto a fixed content URI. Types 1, 2 and 4 append param to the path, so
     * param matters only for them. Any other type returns null without a query.
     */
    public String queryIdentifier(int type, String param) {
        Uri uri = null;
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + param);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + param);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + param);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
        }
        if (uri == null) {
            return null;
        }
        String string = null;
        Cursor cursor = null;
        try {
            // Needs target to be a Context. Any exception from the query or the read is logged and
            // gives null, and the finally block still closes the cursor.
            cursor = ((Context) target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // Only the first row is read, and a cursor with no rows gives null. If there is no
                // value column, getColumnIndex gives -1, the read throws, and the catch returns
                // null.
                if (cursor.moveToNext()) {
                    string = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return string;
    }
}
