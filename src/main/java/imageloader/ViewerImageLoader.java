package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.V_2;
import com.bumptech.glide.Glide;

/**
 * Loads the image viewer's picture with Glide.
 */
public final class ViewerImageLoader implements V_2 {
    @Override
    public void a(Context context, ImageView imageView, Object url) {
        Glide.with(context).load(url).into(imageView);
    }
}
