/*
 * doBackground reads the image at the Uri and passes the stream to WallpaperManager.setStream. It
 * emits true if both steps succeed and false on any exception. accept then forwards that flag,
 * together with the Uri, to the handler's onResult.
 */
package loader;

import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.ActivityResultHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Sets the downloaded image at the Uri as the wallpaper off the main thread, then reports the
 * outcome to the handler.
 */
public final class UriLoadCallback implements RxUtil.Callback<Boolean> {
    public final Uri uri;
    public final ActivityResultHandler handler;

    public UriLoadCallback(Uri uri, ActivityResultHandler handler) {
        this.uri = uri;
        this.handler = handler;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        boolean set;
        // try-with-resources closes the stream on success and on failure alike, so a failed set
        // leaves no open stream.
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(Utils.getApp()).setStream(in);
            set = true;
        } catch (Exception e) {
            set = false;
        }
        emitter.onNext(set);
    }

    @Override
    public void accept(Boolean set) {
        // The message argument is always null, so the handler learns only the flag and the Uri.
        handler.onResult(set, null, uri);
    }
}
