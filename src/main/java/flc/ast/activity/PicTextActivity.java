/*
 * Shows the image at the static imgPath under a text sticker and offers sixteen colours in a
 * two-row horizontal grid; text typed into textInput is passed to a PicTextWatcher. Confirm draws
 * editContainer into a bitmap, puts it back as the background image, hides the keyboard and clears
 * the input, so each confirmed text is drawn onto the picture and later text goes on top. Save
 * hides the help box, shows a dialog and posts a PicTextSaveTask one second later.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.DisplayType;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicTextBinding;

import java.util.ArrayList;
import java.util.List;

public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {

    public static String imgPath = "";

    private ColorAdapter colorAdapter;
    /**
     * Starts at 0 to match the first colour entry, which is the only one built as selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return 2131558464;
    }

    @Override
    public void initData() {
        // colorAdapter comes from initView, which must run before this method or setList throws a
        // NullPointerException.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) return;

        Glide.with(this).load(imgPath).into(mDataBinding.imageView);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);

        List<MyColorBean> list = new ArrayList<>();
        // White is pre-selected here and also set as the sticker colour below, so the highlighted
        // swatch and the text colour agree from the start.
        list.add(new MyColorBean("#FFFFFF", true));
        list.add(new MyColorBean("#333333", false));
        list.add(new MyColorBean("#E12D2D", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#FFB652", false));
        list.add(new MyColorBean("#FFF62C", false));
        list.add(new MyColorBean("#79BA56", false));
        list.add(new MyColorBean("#35B9B0", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        list.add(new MyColorBean("#CA58C9", false));
        list.add(new MyColorBean("#8A72E1", false));
        list.add(new MyColorBean("#46D5AF", false));
        list.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(list);
        mDataBinding.textStickerView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new BackPressListener(this, BackPressListener.PIC_TEXT_ACTIVITY_ON_CLICK_LISTENER));

        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);

        // A span of 2 with horizontal orientation gives two rows that scroll sideways, so the
        // sixteen colours fill eight columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.colorList.setLayoutManager(gridLayoutManager);
        colorAdapter = new ColorAdapter();
        mDataBinding.colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.textInput.addTextChangedListener(new PicTextWatcher(PicTextActivity.this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old flag is cleared before the new one is set so that only one swatch is
        // highlighted; tapping 4 after 0 redraws both items.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(oldPosition).setSelect(true);
        colorAdapter.notifyItemChanged(oldPosition);

        // Color.parseColor accepts #RRGGBB and #AARRGGBB strings and throws
        // IllegalArgumentException on anything else.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362301:
                saveImg();
                break;
            case 2131362322:
                // The help box is hidden before editContainer is passed to ImageUtils.view2Bitmap.
                mDataBinding.textStickerView.setShowHelpBox(false);
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.editContainer);//生成图片

                // The drawn bitmap replaces the background, so the next confirm draws over a
                // picture that already contains this text.
                mDataBinding.imageView.setImageBitmap(bitmap);//显示到背景

                // Hides the keyboard using the input field's window token before the field is
                // emptied.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mDataBinding.textInput.getWindowToken(), 0);
                mDataBinding.textInput.setText("");
                break;
        }
    }

    /**
     * 保存生成的图片
     */
    private void saveImg() {
        // The help box is hidden before the save task is posted, and it stays hidden after this
        // method returns.
        mDataBinding.textStickerView.setShowHelpBox(false);
        showDialog(getString(2131821156));
        new Handler().postDelayed(new PicTextSaveTask(this), 1000L);//延迟1秒执行
    }
}
