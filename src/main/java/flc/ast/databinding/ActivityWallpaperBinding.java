/*
 * Gives typed access to one inflated layout of nine child views, each stored once by the
 * constructor in a public final field. Six are ImageView fields, and the others are an
 * StkLinearLayout, an StkRecycleView and a TextView. Callers read the references directly, and the
 * class holds no state beyond them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivWallpaper;
    public final ImageView ivWallpaperCollect;
    public final ImageView ivWallpaperDown;
    public final ImageView ivWallpaperPreview;
    public final ImageView ivWallpaperShare;
    public final StkLinearLayout menuContainer;
    public final StkRecycleView rvWallpaper;
    /**
     * To show a number here, convert it to text first: setText(String.valueOf(3)) shows 3, while
     * setText(3) would look up a string resource with id 3.
     */
    public final TextView tvCollectNum;

    public ActivityWallpaperBinding(DataBindingComponent component, View root,
            ImageView ivBack,
            ImageView ivWallpaper,
            ImageView ivWallpaperCollect,
            ImageView ivWallpaperDown,
            ImageView ivWallpaperPreview,
            ImageView ivWallpaperShare,
            StkLinearLayout menuContainer,
            StkRecycleView rvWallpaper,
            TextView tvCollectNum) {
        // Local field count 0: no observable objects are watched.
        super(component, root, 0);
        this.ivBack = ivBack;
        this.ivWallpaper = ivWallpaper;
        this.ivWallpaperCollect = ivWallpaperCollect;
        this.ivWallpaperDown = ivWallpaperDown;
        this.ivWallpaperPreview = ivWallpaperPreview;
        this.ivWallpaperShare = ivWallpaperShare;
        this.menuContainer = menuContainer;
        this.rvWallpaper = rvWallpaper;
        this.tvCollectNum = tvCollectNum;
    }
}
