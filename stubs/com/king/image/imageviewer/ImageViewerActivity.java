// Stand-in for the viewer screen of the image viewer library (com.king.image.imageviewer), not served.
package com.king.image.imageviewer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Shows one image full screen through the spec's loader; a tap or back closes it. The url comes
 * as the "url" extra, the spec (which holds the loader) through the static {@link #spec}.
 */
public class ImageViewerActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static volatile ImageViewerSpec spec;

    public static void start(Activity from, String url, ImageViewerSpec viewerSpec) {
        spec = viewerSpec;
        from.startActivity(new Intent(from, ImageViewerActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageViewerSpec current = spec;
        if (current != null && current.imageLoader != null) {
            current.imageLoader.loadImage(this, imageView, getIntent().getStringExtra(EXTRA_URL));
        }
    }
}
