// Plain stand-in for the maker's cloud AI APIs (not served): segmentation and beauty are computed locally from the image.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

import result.ResultListener;

/**
 * Decodes the image at the Uri off the main thread and answers {@code (true, "", bitmap)} with a
 * result computed from it, or {@code (false, message, null)} when it cannot be read.
 */
public class ApiManager {
    private static final HumanApi HUMAN = new HumanApi();
    private static final VisionAiApi VISION = new VisionAiApi();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static HumanApi humanApi() {
        return HUMAN;
    }

    public static VisionAiApi visionAiApi() {
        return VISION;
    }

    public static class HumanApi {
        /** Body segmentation: pixels close to the border's mean colour become transparent. */
        public void hmBodySegBmp(Context context, Uri uri, ResultListener listener) {
            run(context, uri, listener, ApiManager::segment);
        }
    }

    public static class VisionAiApi {
        /** Face beauty: a light 3x3 smoothing blended with the original, then brightened. */
        public void facePretty(Context context, Uri uri, ResultListener listener) {
            run(context, uri, listener, ApiManager::pretty);
        }
    }

    private interface Op {
        Bitmap apply(Bitmap src);
    }

    private static void run(Context context, Uri uri, ResultListener listener, Op op) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            Bitmap out = null;
            String msg;
            try {
                Bitmap src = decode(app, uri);
                if (src == null) {
                    msg = "cannot decode " + uri;
                } else {
                    out = op.apply(src);
                    msg = "";
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            Bitmap result = out;
            String text = msg;
            MAIN.post(() -> listener.onResult(result != null, text, result));
        }, "ApiManager").start();
    }

    private static Bitmap decode(Context context, Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static int[] pixels(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    private static Bitmap segment(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += Color.red(px[i]);
                g += Color.green(px[i]);
                b += Color.blue(px[i]);
                n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int d = Math.abs(Color.red(c) - br) + Math.abs(Color.green(c) - bg) + Math.abs(Color.blue(c) - bb);
            if (d < 60) {
                px[i] = Color.TRANSPARENT;
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static Bitmap pretty(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx >= 0 && yy >= 0 && xx < w && yy < h) {
                            int c = px[yy * w + xx];
                            r += Color.red(c);
                            g += Color.green(c);
                            b += Color.blue(c);
                            n++;
                        }
                    }
                }
                int c = px[y * w + x];
                out[y * w + x] = Color.argb(Color.alpha(c), soft(Color.red(c), r / n), soft(Color.green(c), g / n),
                        soft(Color.blue(c), b / n));
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Half original, half smoothed, lifted by 12 and capped at 255. */
    private static int soft(int original, int smooth) {
        return Math.min(255, (original + smooth) / 2 + 12);
    }
}
