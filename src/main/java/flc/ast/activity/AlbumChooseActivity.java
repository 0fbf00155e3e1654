/*
 * Shows album images in a three-column grid and lets the user check one. On confirm it either
 * returns the image's path to the caller or passes it to an editing screen through that screen's
 * static imgPath field. Which way is taken depends on the static type and on the "Add" extra.
 * Images load only after the permission request, in a task given this activity; loadImageAlbum and
 * the static accessors let such helpers reach the private list, adapter and loader.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumChooseAdapter;
import flc.ast.databinding.ActivityAlbumChooseBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumChooseActivity extends BaseAc<ActivityAlbumChooseBinding> {
    /**
     * Request code for the PicHandleActivity launch in Add mode; a RESULT_OK answer carrying it
     * makes this screen close with RESULT_OK as well.
     */
    public static final int CHOOSE_FIGURE_CODE = 230;

    private String mChoosePath;

    /**
     * Static, so it outlasts this activity: the launcher sets it before starting, and any value
     * other than 0 to 5 makes confirm do nothing.
     */
    public static int type = 0; //0:路径 1：存储 2:美颜 3. 内容编辑 4. 滤镜 5. 贴纸

    /**
     * Starts at 0, so the first tap clears item 0's check before marking the tapped item.
     */
    private int mIndex;

    private List<SelectMediaEntity> listShow = new ArrayList<>();

    private AlbumChooseAdapter mAlbumAdapter;

    /**
     * Null or empty when the "Add" extra is missing; only type 1 reads it, to choose between a
     * plain launch and a launch for result.
     */
    private String add = "";

    public static List getListShow(AlbumChooseActivity activity) {
        return activity.listShow;
    }

    public static AlbumChooseAdapter getAlbumAdapter(AlbumChooseActivity activity) {
        return activity.mAlbumAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album_choose;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.imageView.setOnClickListener(new BackPressListener(this, BackPressListener.ALBUM_CHOOSE_ACTIVITY_ON_CLICK_LISTENER));
        this.mDataBinding.imageConfirm.setOnClickListener(this);
        this.mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        mAlbumAdapter = new AlbumChooseAdapter();
        this.mDataBinding.recyclerView.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);

        add = getIntent().getStringExtra("Add");
    }

    @Override
    public void initData() {
        // Loading waits for the permission result instead of starting here.
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.access_image_video_desc))
                .callback(new AlbumPermissionCallback(this))
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == CHOOSE_FIGURE_CODE) {
            Log.e("TAG", "onActivityResult:222 ");
            setResult(RESULT_OK,new Intent());
            onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.image_confirm) {
            if (TextUtils.isEmpty(this.mChoosePath)) {
                ToastUtils.showShort(R.string.not_choose_file);

                return;
            }
            // Type 0 hands the path back in the "path" extra and closes; types 2 to 5 set the
            // target's static path before starting it, and this screen stays open.
            if (type == 0) {
                Intent intent = new Intent();
                intent.putExtra("path", mChoosePath);
                setResult(RESULT_OK, intent);
                onBackPressed();
            } else if (type == 1) {
                if (TextUtils.isEmpty(add)) {
                    PicHandleActivity.type = 0;
                    PicHandleActivity.imgPath = mChoosePath;
                    this.startActivity(PicHandleActivity.class);
                } else {
                    PicHandleActivity.type = 1;
                    PicHandleActivity.imgPath = mChoosePath;
                    startActivityForResult(new Intent(mContext, PicHandleActivity.class), CHOOSE_FIGURE_CODE);
                }

            } else if (type == 2) {
                PicBeautyActivity.imgPath = mChoosePath;
                this.startActivity(PicBeautyActivity.class);
            } else if (type == 3) {
                PicTextActivity.imgPath = mChoosePath;
                this.startActivity(PicTextActivity.class);
            } else if (type == 4) {
                PicFilterActivity.imgPath = mChoosePath;
                this.startActivity(PicFilterActivity.class);
            } else if (type == 5) {
                PicStickerActivity.imgPath = mChoosePath;
                this.startActivity(PicStickerActivity.class);
            }

        }
    }

    public static void loadImageAlbum(AlbumChooseActivity activity) {
        activity.getData();
    }

    private void getData() {
        // Cleared first, so a repeated load does not add the images twice.
        listShow.clear();
        RxUtil.create(new AlbumLoadCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old check is cleared before the new one is set, so tapping the checked item leaves
        // it checked; for example, with mIndex 0, a tap on 4 turns item 0 off and item 4 on and
        // sets mIndex to 4.
        this.mAlbumAdapter.getItem(this.mIndex).setChecked(false);
        this.mAlbumAdapter.getItem(position).setChecked(true);
        this.mIndex = position;
        this.mChoosePath = this.mAlbumAdapter.getItem(position).getPath();
        this.mAlbumAdapter.notifyDataSetChanged();
    }

}
