/*
 * Reacts to a wallpaper download. On completion it shows a loading dialog and loads the downloaded
 * Uri through UriLoadCallback. That result goes to an ActivityResultHandler of type 3, which
 * closes the dialog and shows a toast. On failure it shows a toast at once, and start and progress
 * events are ignored.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.R;

import loader.UriLoadCallback;

import stark.common.basic.utils.RxUtil;

public final class WallpaperDownloadCallback implements Downloader.ICallback {
    public final WallpaperActivity activity;
    public WallpaperDownloadCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int code) {

    }

    @Override
    public void onProgress(long progress, long max, int speed) {

    }

    @Override
    public void onComplete(Uri uri) {
        // Type 3 makes the handler cast this object back and reach activity through it.
        ActivityResultHandler resultHandler = new ActivityResultHandler(this, 3);
        activity.showDialog(activity.getString(R.string.wallpaper_loading));
        RxUtil.create(new UriLoadCallback(uri, resultHandler));
    }

    @Override
    public void onFail(FailCause cause) {
        ToastUtils.showShort(R.string.wallpaper_set_fail);
    }
}
