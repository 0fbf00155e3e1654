/*
 * Builds the binding of a layout by first gathering its views into an array and then passing them
 * to the matching BindingImpl constructor. views and collect walk the inflated tree once and place
 * each view whose id is listed in the Impl's sViewsWithIds table at that table's index.
 * getDataBinder then casts the slots the constructor needs. The slot numbers in each case must
 * match the indices in that Impl's table; a mismatch gives a ClassCastException or a null view.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.view.AutoHeightViewPager;
import flc.ast.databinding.*;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * What the data binding build step would generate: creates the binding of each inflated layout,
 * finding its views through the Impl's sViewsWithIds table (index 0 is the root).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each case reads its slots by the fixed indices of its own table, so the order of constructor
     * arguments and the order of indices differ: activity_album_choose passes v[3] before v[2] and
     * v[1]. A slot whose id was not found in the tree stays null and reaches the constructor as
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        Object[] v;
        switch (layoutId) {
            case R.layout.activity_album_choose:
                v = views(root, ActivityAlbumChooseBindingImpl.sViewsWithIds);
                return new ActivityAlbumChooseBindingImpl(component, root, (StkEvent1Container) v[3], (ImageView) v[2], (ImageView) v[1], (StkRecycleView) v[4], (TextView) v[5]);
            case R.layout.activity_all_replace:
                v = views(root, ActivityAllReplaceBindingImpl.sViewsWithIds);
                return new ActivityAllReplaceBindingImpl(component, root, (ImageView) v[3], (ImageView) v[1], (StkRecycleView) v[2]);
            case R.layout.activity_app:
                v = views(root, ActivityAppBindingImpl.sViewsWithIds);
                return new ActivityAppBindingImpl(component, root, (StkEvent1Container) v[3], (ImageView) v[1], (TabLayout) v[2], (ViewPager) v[4]);
            case R.layout.activity_collect:
                v = views(root, ActivityCollectBindingImpl.sViewsWithIds);
                return new ActivityCollectBindingImpl(component, root, (StkEvent1Container) v[2], (ImageView) v[1], (StkRecycleView) v[3], (TextView) v[4]);
            case R.layout.activity_figure:
                v = views(root, ActivityFigureBindingImpl.sViewsWithIds);
                return new ActivityFigureBindingImpl(component, root, (ImageView) v[1], (ImageView) v[4], (ImageView) v[2], (ImageView) v[6], (StickerView) v[5], (StkRelativeLayout) v[3], (StkRecycleView) v[7]);
            case R.layout.activity_home:
                v = views(root, ActivityHomeBindingImpl.sViewsWithIds);
                return new ActivityHomeBindingImpl(component, root, (ImageView) v[1], (ImageView) v[2], (ImageView) v[3], (TextView) v[4], (TextView) v[5], (TextView) v[6]);
            case R.layout.activity_icon:
                v = views(root, ActivityIconBindingImpl.sViewsWithIds);
                return new ActivityIconBindingImpl(component, root, (StkEvent1Container) v[2], (ImageView) v[1], (TabLayout) v[3], (ViewPager) v[4]);
            case R.layout.activity_icon_replace:
                v = views(root, ActivityIconReplaceBindingImpl.sViewsWithIds);
                return new ActivityIconReplaceBindingImpl(component, root, (StkEditText) v[6], (StkEvent1Container) v[2], (RoundImageView) v[3], (ImageView) v[7], (ImageView) v[5], (RoundImageView) v[1], (TextView) v[4]);
            case R.layout.activity_pic_beauty:
                v = views(root, ActivityPicBeautyBindingImpl.sViewsWithIds);
                return new ActivityPicBeautyBindingImpl(component, root, (ImageView) v[5], (ImageView) v[12], (ImageView) v[11], (ImageView) v[4], (ImageView) v[8], (ImageView) v[7], (ImageView) v[1], (ImageView) v[3], (StkRelativeLayout) v[10], (StkRelativeLayout) v[6], (TextView) v[13], (TextView) v[9]);
            case R.layout.activity_pic_filter:
                v = views(root, ActivityPicFilterBindingImpl.sViewsWithIds);
                return new ActivityPicFilterBindingImpl(component, root, (ImageView) v[1], (ImageView) v[5], (ImageViewTouch) v[4], (ImageView) v[2], (StkRecycleView) v[6]);
            case R.layout.activity_pic_handle:
                v = views(root, ActivityPicHandleBindingImpl.sViewsWithIds);
                return new ActivityPicHandleBindingImpl(component, root, (ImageView) v[1], (ImageViewTouch) v[2], (ImageView) v[3]);
            case R.layout.activity_pic_preview:
                v = views(root, ActivityPicPreviewBindingImpl.sViewsWithIds);
                return new ActivityPicPreviewBindingImpl(component, root, (ImageView) v[1], (ImageView) v[3], (ImageView) v[2]);
            case R.layout.activity_pic_sticker:
                v = views(root, ActivityPicStickerBindingImpl.sViewsWithIds);
                return new ActivityPicStickerBindingImpl(component, root, (ImageView) v[1], (ImageView) v[6], (ImageViewTouch) v[4], (ImageView) v[2], (StickerView) v[5], (StkRelativeLayout) v[3], (StkRecycleView) v[7]);
            case R.layout.activity_pic_text:
                v = views(root, ActivityPicTextBindingImpl.sViewsWithIds);
                return new ActivityPicTextBindingImpl(component, root, (StkEditText) v[6], (ImageView) v[1], (ImageViewTouch) v[4], (ImageView) v[7], (ImageView) v[2], (StkRelativeLayout) v[3], (StkRecycleView) v[8], (TextStickerView) v[5]);
            case R.layout.activity_record:
                v = views(root, ActivityRecordBindingImpl.sViewsWithIds);
                return new ActivityRecordBindingImpl(component, root, (StkEvent1Container) v[4], (ImageView) v[9], (ImageView) v[1], (ImageView) v[3], (ImageView) v[2], (ImageView) v[6], (StkRelativeLayout) v[8], (StkRelativeLayout) v[5], (StkRecycleView) v[12], (StkRecycleView) v[11], (TextView) v[7], (TextView) v[10]);
            // The smallest case: its table lists one view, so the array has two slots and v[1] is
            // cast to ImageView.
            case R.layout.activity_setting:
                v = views(root, ActivitySettingBindingImpl.sViewsWithIds);
                return new ActivitySettingBindingImpl(component, root, (ImageView) v[1]);
            case R.layout.activity_wallpaper:
                v = views(root, ActivityWallpaperBindingImpl.sViewsWithIds);
                return new ActivityWallpaperBindingImpl(component, root, (ImageView) v[1], (ImageView) v[6], (ImageView) v[3], (ImageView) v[8], (ImageView) v[7], (ImageView) v[4], (StkLinearLayout) v[2], (StkRecycleView) v[5], (TextView) v[9]);
            case R.layout.activity_wallpaper_preview:
                v = views(root, ActivityWallpaperPreviewBindingImpl.sViewsWithIds);
                return new ActivityWallpaperPreviewBindingImpl(component, root, (ImageView) v[2], (ImageView) v[1], (ImageView) v[3]);
            case R.layout.dialog_create_shortcut:
                v = views(root, DialogCreateShortcutBindingImpl.sViewsWithIds);
                return new DialogCreateShortcutBindingImpl(component, root, (TextView) v[4], (TextView) v[5], (TextView) v[3], (RoundImageView) v[2], (TextView) v[1]);
            case R.layout.fragment_app:
                v = views(root, FragmentAppBindingImpl.sViewsWithIds);
                return new FragmentAppBindingImpl(component, root, (StkRecycleView) v[1], (TextView) v[2]);
            case R.layout.fragment_edit:
                v = views(root, FragmentEditBindingImpl.sViewsWithIds);
                return new FragmentEditBindingImpl(component, root, (StkEvent5Container) v[6], (ImageView) v[5], (ImageView) v[2], (ImageView) v[1], (ImageView) v[3], (ImageView) v[4]);
            case R.layout.fragment_home:
                v = views(root, FragmentHomeBindingImpl.sViewsWithIds);
                return new FragmentHomeBindingImpl(component, root, (TabLayout) v[1], (AutoHeightViewPager) v[2]);
            case R.layout.fragment_icon:
                v = views(root, FragmentIconBindingImpl.sViewsWithIds);
                return new FragmentIconBindingImpl(component, root, (StkEvent5Container) v[5], (ImageView) v[1], (StkLinearLayout) v[2], (StkRecycleView) v[3], (StkRecycleView) v[4]);
            case R.layout.fragment_icon_sel_tab:
                v = views(root, FragmentIconSelTabBindingImpl.sViewsWithIds);
                return new FragmentIconSelTabBindingImpl(component, root, (SmartRefreshLayout) v[1], (StkRecycleView) v[2]);
            case R.layout.fragment_icon_tab:
                v = views(root, FragmentIconTabBindingImpl.sViewsWithIds);
                return new FragmentIconTabBindingImpl(component, root, (ImageView) v[1], (StkRecycleView) v[2]);
            case R.layout.fragment_tab:
                v = views(root, FragmentTabBindingImpl.sViewsWithIds);
                // fragment_tab and fragment_icon_sel_tab cast the same slots to the same types, so
                // they differ only in which table and Impl they use.
                return new FragmentTabBindingImpl(component, root, (SmartRefreshLayout) v[1], (StkRecycleView) v[2]);
        }
        // Any layout id not handled above ends here; getResourceName itself throws
        // Resources.NotFoundException if the id is not a resource.
        throw new IllegalArgumentException("no binding for layout " + root.getResources().getResourceName(layoutId));
    }

    private static Object[] views(View root, SparseIntArray ids) {
        // One slot per table entry plus slot 0, so indices 1 to size fit; slot 0 holds the root
        // even when the root's own id is not listed.
        Object[] views = new Object[ids.size() + 1];
        views[0] = root;
        collect(root, ids, views);
        return views;
    }

    private static void collect(View view, SparseIntArray ids, Object[] views) {
        // SparseIntArray.get returns 0 for an absent key, so views whose id is not in the table,
        // and views without an id, are skipped and slot 0 is never overwritten.
        int index = ids.get(view.getId());
        if (index > 0) {
            views[index] = view;
        }
        // Depth first, children in order; if two views carry the same listed id, the one visited
        // last fills the slot.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), ids, views);
            }
        }
    }
}
