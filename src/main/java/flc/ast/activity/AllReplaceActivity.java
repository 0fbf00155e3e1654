/*
 * Lets the user pair each icon in the static sIconList with an installed app and a name, then
 * opens ShortcutCreateDialog to create the shortcuts. A row's select button records the row in
 * selPosition and shows a bottom dialog listing apps; picking an app stores it in that row and
 * redraws the row. The app list is loaded through AppLoadCallback, which gets this activity, and
 * the static accessors expose the dialog adapter and the list's layout manager. Confirm checks the
 * name typed in every row that has an app before opening the dialog.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AllReplaceAdapter;
import flc.ast.adapter.SelAppAdapter;
import flc.ast.bean.MyAppBean;
import flc.ast.bean.MyReplaceBean;
import flc.ast.databinding.ActivityAllReplaceBinding;
import flc.ast.dialog.ShortcutCreateDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.bean.StkResBean;

public class AllReplaceActivity extends BaseAc<ActivityAllReplaceBinding> {

    /**
     * One row per icon, in sIconList order; each row starts with no app and an empty name.
     */
    List<MyReplaceBean> mReplacelist = new ArrayList<>();
    private AllReplaceAdapter replaceAdapter;
    private SelAppAdapter selAppAdapter;
    private Dialog mySelAppDialog;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Must be set before this activity starts, because initView walks it without a null check.
     */
    public static List<StkResBean> sIconList = null;

    /**
     * Row whose select button opened the app dialog; the next app picked goes there.
     */
    private int selPosition = 0;

    /**
     * Set once a row with an app has a name, and never reset, so it stays true for later confirms.
     */
    private boolean notNull = false;

    public static LinearLayoutManager getLinearLayoutManager(AllReplaceActivity activity) {
        return activity.linearLayoutManager;
    }

    public static SelAppAdapter getSelAppAdapter(AllReplaceActivity activity) {
        return activity.selAppAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_all_replace;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        this.mDataBinding.imageLeft.setOnClickListener(new BackPressListener(this, BackPressListener.ALL_REPLACE_ACTIVITY_ON_CLICK_LISTENER));
        this.mDataBinding.imageRight.setOnClickListener(this);
        for (StkResBean s : sIconList) {
            MyReplaceBean replaceBean = new MyReplaceBean(s.getUrl(), null, "");
            mReplacelist.add(replaceBean);
        }

        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        this.mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        replaceAdapter = new AllReplaceAdapter();
        this.mDataBinding.recyclerView.setAdapter(replaceAdapter);
        this.mDataBinding.recyclerView.setItemAnimator(null);
        replaceAdapter.setList(mReplacelist);
        // Only clicks on the select button reach onItemChildClick.
        replaceAdapter.addChildClickViewIds(R.id.button_sel);
        replaceAdapter.setOnItemChildClickListener(this);

        selAppDialog();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (adapter == replaceAdapter) {
            if (view.getId() == R.id.button_sel) {
                mySelAppDialog.show();
                selPosition = position;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The dialog's app grid shares this listener with the screen, hence the adapter check.
        if (adapter == selAppAdapter) {
            MyAppBean myAppBean = selAppAdapter.getItem(position);
            mReplacelist.get(selPosition).setBean(myAppBean);
            // Only the row with its new app is redrawn, so names typed in other rows stay.
            replaceAdapter.notifyItemChanged(selPosition);
            mySelAppDialog.dismiss();
        }
    }

    //选择图标的从所有apk中获取
    private void getAllAppData() {
        ArrayList<MyAppBean> appBeanList = new ArrayList<>();
        RxUtil.create(new AppLoadCallback(this,appBeanList));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.image_right:
                // Names are read from each row's on-screen EditText, not from the beans. The first
                // row that has an app but an empty name shows a toast and stops the confirm; rows
                // without an app are skipped.
                for (int i = 0; i < mReplacelist.size(); i++) {
                    if (mReplacelist.get(i).getBean() != null) {
                        EditText editText = linearLayoutManager.findViewByPosition(i).findViewById(R.id.etAppName);
                        String s = editText.getText().toString();
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.showShort(getString(R.string.enter_text));
                            return;
                        } else {
                            //可以创建
                            notNull = true;
                        }
                    }
                }
                // When no row is paired with an app, nothing happens, unless an earlier confirm
                // already set notNull.
                if (notNull) {
                    showCreateDialog();
                }
                break;
            // The dialog's cancel button shares this click handler.
            case R.id.button_sel_cancel:
                mySelAppDialog.dismiss();
                break;
        }
    }


    private ShortcutCreateDialog mDialog;

    private void showCreateDialog() {
        // A new dialog is built on each confirm.
        mDialog = new ShortcutCreateDialog(this);
        mDialog.show();
        mDialog.setListener(new ActivityResultHandler(this, 0));
    }

    private void selAppDialog() {
        mySelAppDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_app, null);
        mySelAppDialog.setContentView(contentView);
        mySelAppDialog.setCancelable(true);
        Window window = mySelAppDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 90% of the screen width, truncated, so a screen 1080 px wide gives 972; y
        // lifts the bottom-anchored dialog by 50 px.
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        layoutParams.y = 50;
        window.setAttributes(layoutParams);


        ImageView buttonCancel = contentView.findViewById(R.id.button_sel_cancel);
        StkRecycleView recyclerView = contentView.findViewById(R.id.recyclerViewSelApp);
        buttonCancel.setOnClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        selAppAdapter = new SelAppAdapter();
        recyclerView.setAdapter(selAppAdapter);
        selAppAdapter.setOnItemClickListener(this);
        // The app list starts loading as soon as the dialog is built, before it is first shown.
        getAllAppData();
    }
}
