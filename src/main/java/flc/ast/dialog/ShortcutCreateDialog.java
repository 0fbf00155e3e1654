/*
 * Confirmation dialog whose confirm button runs the caller's ReplaceCallback.replaceAll. Before
 * showing it, the caller sets mBitmap and mName and may set the callback. initView then builds a
 * clickable red tip, shows the icon and name only when a bitmap exists, and attaches one listener
 * class to both buttons. cancelClick and confirmClick expose the private handlers to code that
 * holds the dialog: cancel only dismisses, and confirm dismisses and then calls back.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;

import flc.ast.R;
import flc.ast.databinding.DialogCreateShortcutBinding;

import app.listener.ShortcutDialogClickListener;
import app.listener.AppSettingsClickListener;
import listener.ReplaceCallback;

import stark.common.basic.base.BaseNoModelDialog;

public class ShortcutCreateDialog extends BaseNoModelDialog<DialogCreateShortcutBinding> {

    private ReplaceCallback listener;

    /**
     * initView reads this field, so it must be set before the view is built; null hides both the
     * icon and the name.
     */
    public Bitmap mBitmap;
    /**
     * The name is shown only beside a non-null mBitmap.
     */
    public String mName;

    private Activity mActivity;

    public ShortcutCreateDialog(@NonNull Activity context) {
        super(context);
        mActivity = context;
    }

    public static void cancelClick(ShortcutCreateDialog dialog, View view) {
        dialog.handleCancel(view);
    }

    public static void confirmClick(ShortcutCreateDialog dialog, View view) {
        dialog.handleConfirm(view);
    }

    private void configTip() {
        TextView tvTip = mDataBinding.tvTip;
        // The colour is used only for the clickable second segment of the tip.
        int color = Color.parseColor("#FF0000");
        AppSettingsClickListener clickListener = new AppSettingsClickListener();
        // The click span adds a link movement method to the view when none is set, so the red
        // segment reacts to clicks; the text is applied to the view by create().
        SpanUtils.with(tvTip)
                .append("提示：若无法创建，请先点击去")
                .append("获取桌面快捷方式权限")
                .setClickSpan(color, false, clickListener)
                .create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_shortcut;
    }

    @Override
    public void initView(View view) {
        configTip();
        if (mBitmap != null) {
            mDataBinding.ivIcon.setImageBitmap(mBitmap);
            mDataBinding.tvName.setText(mName);
            mDataBinding.ivIcon.setVisibility(View.VISIBLE);
            mDataBinding.tvName.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivIcon.setVisibility(View.GONE);
            mDataBinding.tvName.setVisibility(View.GONE);
        }

        // Both buttons share one listener class and are told apart by the second argument: 0 for
        // cancel and 1 for confirm.
        mDataBinding.btnCancel.setOnClickListener(new ShortcutDialogClickListener(this, 0));
        mDataBinding.btnConfirm.setOnClickListener(new ShortcutDialogClickListener(this, 1));
    }

    public void setListener(ReplaceCallback listener) {
        this.listener = listener;
    }

    private void handleCancel(View v) {
        dismiss();
    }

    private void handleConfirm(View v) {
        // Dismisses before calling back. With a null listener, confirm behaves exactly like
        // cancel.
        dismiss();
        if (null != listener) {
            listener.replaceAll();
        }
    }
}
