/*
 * Lets the user put a background behind a sticker canvas and add picked images to it as stickers,
 * then save the result. A horizontal list shows twelve background drawables, and tapping one draws
 * it in the full-size background view. Picked images arrive through the static bitmap field rather
 * than through the result Intent. Saving and the opening add step both run on a main-thread
 * Handler after a delay, behind a progress dialog.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BackgroundAdapter;
import flc.ast.databinding.ActivityFigureBinding;

import java.util.ArrayList;
import java.util.List;

import tasks.AddFigureRunnable;

/**
 * The adapter is created in initView and filled in initData, so initData depends on initView
 * having already run.
 */
public class FigureActivity extends BaseAc<ActivityFigureBinding> {

    private BackgroundAdapter backgroundAdapter;
    /**
     * Static, so it is read both when this screen starts and when the picker returns; it stays set
     * until other code replaces it.
     */
    public static Bitmap bitmap;
    /**
     * Request code that ties the picker result back to this screen in onActivityResult.
     */
    public static final int ADD_FIGURE_CODE = 220;

    @Override
    public int onCreate() {
        return R.layout.activity_figure;
    }

    @Override
    public void initData() {
        // Holds drawable resource ids, not bitmaps; the position in this list is the position the
        // item click later reads back.
        List<Integer> figureList = new ArrayList<>();
        figureList.add(R.drawable.bg1);
        figureList.add(R.drawable.bg2);
        figureList.add(R.drawable.bg3);
        figureList.add(R.drawable.bg4);
        figureList.add(R.drawable.bg5);
        figureList.add(R.drawable.bg6);
        figureList.add(R.drawable.bg7);
        figureList.add(R.drawable.bg8);
        figureList.add(R.drawable.bg9);
        figureList.add(R.drawable.bg10);
        figureList.add(R.drawable.bg11);
        figureList.add(R.drawable.bg12);
        backgroundAdapter.setList(figureList);

        // With no pending bitmap the screen only shows the backgrounds; otherwise a progress
        // dialog is shown first and the add task runs 500 ms later.
        if (bitmap == null) return;
        showDialog(getString(2131821002));
        new Handler().postDelayed(new AddFigureRunnable(this, figureList, 2, false), 500);
    }

    @Override
    public void initView() {
        mDataBinding.ivFigureBack.setOnClickListener(new BackPressListener(this, BackPressListener.FIGURE_ACTIVITY_ON_CLICK_LISTENER));
        mDataBinding.ivFigureAdd.setOnClickListener(this);
        mDataBinding.ivFigureSave.setOnClickListener(this);

        mDataBinding.rvFigureBg.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        backgroundAdapter = new BackgroundAdapter();
        mDataBinding.rvFigureBg.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ADD_FIGURE_CODE) {
            // Adds whatever the static field holds at that moment; the result Intent's data is not
            // read.
            mDataBinding.stickerView.addBitmap(bitmap);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        mDataBinding.ivFigureBg.setImageResource(backgroundAdapter.getItem(position));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFigureSave:
                // The help tool is turned off before the save task is queued, so the save runs
                // with it already hidden.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                saveImg();
                break;
            case R.id.ivFigureAdd:
                Intent intent = new Intent(this, AlbumChooseActivity.class);
                // Marks the picker launch as an add request.
                intent.putExtra("Add", "Add");
                startActivityForResult(intent, ADD_FIGURE_CODE);
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.pic_make_deal_ing));
        // The save task runs one second after the progress dialog is shown.
        new Handler().postDelayed(new FigureSaveTask(this), 1000);
    }
}
