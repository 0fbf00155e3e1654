/*
 * Collects a lazily created shared object that answers several callback interfaces, static HTTP
 * helpers and file operations. The static helpers stand alone: withoutBody strips a response body,
 * isEndToEndHeader filters header names, and findMatchingRule binary-searches a sorted block of
 * newline-ended rules. The file methods turn failed File calls into IOException and rethrow it
 * through sneakyThrow, so callers declare no checked exceptions.
 */
package app.network;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.ImageLoader;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import common.SplashAdLoader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;


import media.SplashAdCallback;

import result.ResultListener;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import task.CancelSignal;

/**
 * One instance serves as a splash loader that shows nothing, a Retrofit and result callback that
 * only logs, an image viewer loader, a signal that is never cancelled and a video listener that
 * ignores every event.
 */
public final class NetworkFileHelper implements SplashAdLoader, Callback, CancelSignal, ResultListener, ImageLoader, NativeExpressMediaListener {

    /**
     * Copies the response with a null body when it has one; otherwise the same object comes back,
     * a null response included.
     */
    public static final Response withoutBody(Response response) {
        return (response != null ? response.body() : null) != null ? response.newBuilder().body(null).build() : response;
    }

    /**
     * volatile lets other threads see a fully built object when they pass the unlocked check in
     * getInstance.
     */
    public static volatile NetworkFileHelper instance;

    public static NetworkFileHelper getInstance() {
        if (instance == null) {
            synchronized (NetworkFileHelper.class) {
                // This second check runs under the lock, so two threads that both saw null cannot
                // create two objects.
                if (instance == null) {
                    instance = new NetworkFileHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public void showSplash(ADBaseSplashActivity activity, FrameLayout container, String value, SplashAdCallback callback) {
        // Ends the splash step at once without showing anything.
        callback.onFinish();
    }


    /**
     * Gives false only for the eight listed names, in any letter case; a null name gives true,
     * since equalsIgnoreCase(null) is false.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name)
                && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name)
                && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name)
                && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name)
                && !"Upgrade".equalsIgnoreCase(name);
    }

    // Binary search over newline-separated rules for the one matching the labels from labelIndex on.
    public static final String findMatchingRule(byte[] rules, byte[][] labels, int labelIndex) {
        // low and high are byte offsets. rules must be sorted by unsigned bytes, and every rule,
        // the last included, must end in '\n'; otherwise the end scan below runs past the array.
        int low = 0;
        int high = rules.length;
        while (low < high) {
            // mid can land inside a rule or on its closing newline; stepping back from the byte
            // before it to the previous newline, or to -1 at the start, finds where that rule begins.
            int mid = (low + high) / 2 - 1;
            // Move back to the start of the current rule.
            while (mid > -1 && rules[mid] != '\n') {
                mid--;
            }
            int start = mid + 1;
            int offset = 1;
            int end;
            // Find the end of the current rule.
            while (true) {
                end = start + offset;
                if (rules[end] == '\n') {
                    break;
                }
                offset++;
            }
            int ruleLength = end - start;
            // Compares the labels from labelIndex onward, joined by dots, against the rule byte by
            // byte.
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int ruleByte = 0;
            int compare;

            while (true) {
                int byte0;
                if (expectDot) {
                    byte0 = (int) '.';
                    expectDot = false;
                } else {
                    // Masking with 255 gives a value in 0..255, so bytes from 0x80 up compare as
                    // unsigned.
                    byte0 = 255 & labels[currentLabel][labelByte];
                }
                int byte1 = 255 & rules[start + ruleByte];
                compare = byte0 - byte1;
                if (compare != 0) {
                    break;
                }
                ++ruleByte;
                ++labelByte;
                if (ruleByte == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                // Continue with the next label, separated by a dot.
                currentLabel++;
                expectDot = true;
                // -1 makes the next increment land on the new label's first byte.
                labelByte = -1;
            }
            // A positive compare means the labels sort after this rule, so the search moves past
            // its newline; a negative one falls through to high = mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // On an equal prefix, the remaining byte counts decide: equal counts mean an exact
                // match, more label bytes search later, and more rule bytes fall through to search
                // earlier.
                int ruleBytesLeft = ruleLength - ruleByte;
                int labelBytesLeft = labels[currentLabel].length - labelByte;
                int labelCount = labels.length;
                for (int ii = currentLabel + 1; ii < labelCount; ii++) {
                    labelBytesLeft += labels[ii].length;
                }
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        // Example: with rules "a\nb\nc\n" and labels {"b"}, the first mid is 2 and
                        // steps back to the newline at 1, giving start 2, end 3 and ruleLength 1;
                        // 'b' equals 'b', both sides have 0 bytes left, and "b" is returned.
                        return new String(rules, start, ruleLength, StandardCharsets.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // mid is the newline before this rule, or -1 for the first rule, so only earlier bytes
            // stay in range.
            high = mid;
        }
        return null;
    }

    public void deleteFile(File file) {
        try {
            // If delete() fails, make sure it's because the file didn't exist!
            if (!file.delete() && file.exists()) {
                throw new IOException("failed to delete " + file);
            }
        } catch (Throwable e) {
            // The catch also takes runtime errors such as a SecurityException from delete() and
            // rethrows each one unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    /**
     * Empties directory depth first but keeps the directory itself. listFiles gives null for a
     * path that is not a directory or cannot be read; the first entry that cannot be deleted stops
     * the walk.
     */
    public void deleteRecursively(File directory) {
        try {
            File[] files = directory.listFiles();
            if (files == null) {
                throw new IOException("not a readable directory: " + directory);
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    // File.delete removes only empty directories, so the contents go first.
                    deleteRecursively(file);
                }
                if (!file.delete()) {
                    throw new IOException("failed to delete " + file);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    public boolean fileExists(File file) {
        return file.exists();
    }

    /**
     * The target is deleted first, since renameTo may fail over an existing file; if the rename
     * still fails, the old target is already gone.
     */
    public void renameFile(File from, File to) {
        try {
            deleteFile(to);
            if (!from.renameTo(to)) {
                throw new IOException("failed to rename " + from + " to " + to);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        LogUtil.e("onFailure", t.toString(), call.request().url());
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        // Failed HTTP statuses land here too; the body is never read.
        LogUtil.e("onResponse", response.toString(), call.request().url());
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        LogUtil.e("onResult", success, msg);
    }

    /** Loads the image viewer's picture. */
    @Override
    public void loadImage(Context context, ImageView imageView, Object url) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long duration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The method never
        // returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
