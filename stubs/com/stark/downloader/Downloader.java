// Stand-in for com.stark.downloader.Downloader (the maker's downloader, not served); downloads with OkHttp.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download task: fetches the url on OkHttp's background threads into a file, in the public
 * Pictures folder with saveToPublic(true), otherwise in the app's files dir. Every callback runs
 * on the main thread.
 */
public class Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final long PROGRESS_INTERVAL_MS = 200;

    public interface ICallback {
        /** The server answered; code is its HTTP status. */
        void onStart(int code);

        /** Bytes so far, total bytes (-1 when unknown) and speed in bytes per second. */
        void onProgress(long progress, long max, int speed);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private boolean saveToPublic;
    private String fileName;

    private Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            main.post(() -> callback.onFail(new FailCause()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFail(new FailCause()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        main.post(() -> callback.onFail(new FailCause()));
                        return;
                    }
                    int code = r.code();
                    main.post(() -> callback.onStart(code));
                    File file = save(r.body(), callback);
                    Uri uri = Uri.fromFile(file);
                    main.post(() -> callback.onComplete(uri));
                } catch (IOException e) {
                    main.post(() -> callback.onFail(new FailCause()));
                }
            }
        });
    }

    private File save(ResponseBody body, ICallback callback) throws IOException {
        File dir = saveToPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getFilesDir();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String name = fileName != null ? fileName : Uri.parse(url).getLastPathSegment();
        File file = new File(dir, name);
        long max = body.contentLength();
        long done = 0;
        long startTime = System.nanoTime() / 1000000;
        long lastReport = Long.MIN_VALUE / 2;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.nanoTime() / 1000000;
                if (now - lastReport >= PROGRESS_INTERVAL_MS || done == max) {
                    lastReport = now;
                    long progress = done;
                    int speed = (int) Math.min(Integer.MAX_VALUE, done * 1000 / Math.max(1, now - startTime));
                    main.post(() -> callback.onProgress(progress, max, speed));
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
