/*
 * Builds a home-screen shortcut that pairs a chosen installed app with a custom icon image and a
 * name. The static type picks the starting mode: 0 starts from the app already in sAppBean, 1
 * starts from the icon path in sSelIcon and makes the user choose an app. Two bottom dialogs are
 * built once at startup, one for picking an icon source and one for picking from the installed
 * apps. Icons come back from the album screen or from IconSelDialog and are loaded into the logo
 * view. The create button checks app, icon, name and pin support in that order, then hands a
 * snapshot of the logo view and the name to ShortcutCreateDialog.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelAppAdapter;
import flc.ast.bean.MyAppBean;
import flc.ast.databinding.ActivityIconReplaceBinding;
import flc.ast.dialog.IconSelDialog;
import flc.ast.dialog.ShortcutCreateDialog;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkRecycleView;

public class IconReplaceActivity extends BaseAc<ActivityIconReplaceBinding> {

    /**
     * Created once in initView and reused; show and dismiss are called on them many times.
     */
    private Dialog mySelAppDialog, myAddTipDialog;
    private IconSelDialog myIconSelDialog;
    private SelAppAdapter selAppAdapter;
    private ShortcutCreateDialog mDialog;
    /**
     * Static and shared between screens. In mode 0 it must be set before launch, since initData
     * reads it at once.
     */
    public static MyAppBean sAppBean;
    /**
     * In mode 1 it holds the starting icon path; mode 0 clears it to an empty string.
     */
    public static String sSelIcon;
    /**
     * The icon source chosen for the shortcut; empty or null blocks creation.
     */
    private String mIconSrc;
    /**
     * 0 means start from an app, 1 means start from an icon; any other value leaves the screen
     * blank.
     */
    public static int type;
    public static final int ENTER_CHOOSE_PHOTO_CODE = 200;
    public static final int ENTER_ICON_CODE = 210;

    @Override
    public int onCreate() {
        return R.layout.activity_icon_replace;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, BackPressListener.ICON_REPLACE_ACTIVITY_ON_CLICK_LISTENER));
        mDataBinding.ivAppIcon.setOnClickListener(this);
        mDataBinding.ivLogoIcon.setOnClickListener(this);
        mDataBinding.tvReplaceCreate.setOnClickListener(this);
        // Both dialogs are built here, so the click handler and onDestroy can assume they are not
        // null.
        addTipDialog();
        selAppDialog();
    }

    @Override
    public void initData() {
        if (type == 0) {
            sSelIcon = "";
            // Needs sAppBean to be non-null. Its name is passed to AppUtils, which looks up the
            // icon and label.
            mDataBinding.ivAppIcon.setImageDrawable(AppUtils.getAppIcon(sAppBean.getName()));
            mDataBinding.tvAppName.setText(AppUtils.getAppName(sAppBean.getName()));
            mDataBinding.etAppName.setText(AppUtils.getAppName(sAppBean.getName()));
        } else if (type == 1) {
            // Clears any earlier app choice, so the app check on create fails until the user picks
            // one in the dialog.
            sAppBean = null;
            mIconSrc = sSelIcon;
            Glide.with(mContext).load(mIconSrc).into(mDataBinding.ivLogoIcon);
            mDataBinding.tvAppName.setText(getString(R.string.pic_icon));
            mDataBinding.etAppName.setHint(getString(R.string.app_input));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, data is read without a null check. The photo picker returns the path under
        // "path", the icon screen under "data".
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
                mIconSrc = data.getStringExtra("path");
                // The old image is cleared first, so the logo view never mixes the old picture
                // with the new one.
                mDataBinding.ivLogoIcon.setImageResource(0);
                Glide.with(this).load(mIconSrc).into(mDataBinding.ivLogoIcon);
            } else if (requestCode == ENTER_ICON_CODE) {
                mIconSrc = data.getStringExtra("data");
                mDataBinding.ivLogoIcon.setImageResource(0);
                Glide.with(this).load(mIconSrc).into(mDataBinding.ivLogoIcon);
            }
        }
    }

    /**
     * Icon-source dialog. Its three buttons send clicks to onClickCallback on this activity.
     */
    private void addTipDialog() {
        myAddTipDialog = new Dialog(mContext, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_bg_tip, null);
        myAddTipDialog.setContentView(view);
        myAddTipDialog.setCancelable(true);
        Window window = myAddTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // 90% of screen width, e.g. 1080 px becomes 972 px; y = 50 lifts it 50 px up from the
        // bottom edge.
        params.width = (int) (d.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        ImageView ivAddBgTipClose = view.findViewById(R.id.ivAddBgTipClose);
        ImageView ivAddBgTipUpload = view.findViewById(R.id.ivAddBgTipUpload);
        ImageView ivAddBgTipChoose = view.findViewById(R.id.ivAddBgTipChoose);
        ivAddBgTipClose.setOnClickListener(this);
        ivAddBgTipUpload.setOnClickListener(this);
        ivAddBgTipChoose.setOnClickListener(this);
    }

    private void selAppDialog() {
        mySelAppDialog = new Dialog(mContext, R.style.BaseDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_app, null);
        mySelAppDialog.setContentView(view);
        mySelAppDialog.setCancelable(true);
        Window window = mySelAppDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        ImageView ivSelAppClose = view.findViewById(R.id.ivSelAppClose);
        StkRecycleView rvSelApp = view.findViewById(R.id.rvSelApp);
        ivSelAppClose.setOnClickListener(this);
        // A four-column grid of apps; item clicks arrive in onItemClickCallback.
        rvSelApp.setLayoutManager(new GridLayoutManager(mContext, 4));
        selAppAdapter = new SelAppAdapter();
        rvSelApp.setAdapter(selAppAdapter);
        selAppAdapter.setOnItemClickListener(this);
        // Starts loading the installed apps as soon as the dialog exists, before it is first
        // shown.
        getAllAppData();
    }

    private void getAllAppData() {
        final ArrayList<MyAppBean> dataList = new ArrayList<>();
        // An empty list and this activity go to InstalledAppsCallback, run through RxUtil.
        RxUtil.create(new InstalledAppsCallback(this, dataList));
    }

    private void iconSelDialog() {
        // A new dialog is made on each call. The field keeps the newest one so callbacks can reach
        // it through getIconSelDialog.
        myIconSelDialog = new IconSelDialog();
        myIconSelDialog.show(getSupportFragmentManager(), "icon");
        myIconSelDialog.setCancelable(true);
        myIconSelDialog.setIlistener(new IconReplaceCallback(this));
    }

    private void showCreateDialog(Bitmap bitmap, String name) {
        mDialog = new ShortcutCreateDialog(this);
        // Bitmap and name are set before show, so the dialog has them when it first draws.
        mDialog.mBitmap = bitmap;
        mDialog.mName = name;
        mDialog.show();
        mDialog.setListener(new IconReplaceCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so each
        // one is dismissed here.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mySelAppDialog.dismiss();
        myAddTipDialog.dismiss();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Only item clicks from the app picker are handled; a click here replaces the static
        // sAppBean.
        if (adapter == selAppAdapter) {
            sAppBean = selAppAdapter.getItem(position);
            mDataBinding.ivAppIcon.setImageDrawable(AppUtils.getAppIcon(sAppBean.getName()));
            mDataBinding.tvAppName.setText(AppUtils.getAppName(sAppBean.getName()));
            mySelAppDialog.dismiss();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAddBgTipClose:
                myAddTipDialog.dismiss();
                break;
            case R.id.ivAddBgTipUpload:
                // Sets the static mode on the album screen before launching it.
                AlbumChooseActivity.type = 0;
                startActivityForResult(new Intent(mContext, AlbumChooseActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                myAddTipDialog.dismiss();
                break;
            case R.id.ivAddBgTipChoose:
                iconSelDialog();
                myAddTipDialog.dismiss();
                break;
            case R.id.ivSelAppClose:
                mySelAppDialog.dismiss();
                break;
            case R.id.ivAppIcon:
                mySelAppDialog.show();
                break;
            case R.id.ivLogoIcon:
                myAddTipDialog.show();
                break;
            case R.id.tvReplaceCreate:
                // Checks run in a fixed order and the first failure shows its toast and stops, so
                // only one message appears at a time.
                if (sAppBean == null) {
                    ToastUtils.showShort(getString(R.string.replace_app_first_tip));
                    return;
                }

                if (TextUtils.isEmpty(mIconSrc)) {
                    ToastUtils.showShort(getString(R.string.replace_logo_first_tip));
                    return;
                }

                if (TextUtils.isEmpty(mDataBinding.etAppName.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.replace_name_first_tip));
                    return;
                }

                // Stops early on launchers that cannot pin shortcuts.
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(mContext)) {
                    ToastUtils.showShort(R.string.pic_not_support);
                    return;
                }
                // The icon is taken from what the logo view currently draws, at the view's size,
                // not re-read from mIconSrc.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.ivLogoIcon);
                showCreateDialog(bitmap, mDataBinding.etAppName.getText().toString());
                break;
        }
    }

    /**
     * Static accessors let code outside the instance read and replace the private dialog, icon
     * path and adapter.
     */
    public static IconSelDialog getIconSelDialog(IconReplaceActivity activity) {
        return activity.myIconSelDialog;
    }

    public static String getIconSrc(IconReplaceActivity activity) {
        return activity.mIconSrc;
    }

    public static void setIconSrc(IconReplaceActivity activity, String iconSrc) {
        activity.mIconSrc = iconSrc;
    }

    public static SelAppAdapter getSelAppAdapter(IconReplaceActivity activity) {
        return activity.selAppAdapter;
    }
}
