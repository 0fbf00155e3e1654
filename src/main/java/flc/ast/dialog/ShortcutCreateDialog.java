package flc.ast.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.C_2;
import com.blankj.utilcode.util.F_2;
import com.blankj.utilcode.util.x_2;

import flc.ast.R;
import flc.ast.databinding.DialogCreateShortcutBinding;

import app.listener.ShortcutDialogClickListener;
import app.listener.DismissClickListener;
import listener.ShortcutCreateListener;

import stark.common.basic.base.BaseNoModelDialog;

public class ShortcutCreateDialog extends BaseNoModelDialog<DialogCreateShortcutBinding> {

    private ShortcutCreateListener listener;

    /**
     * Set these before initView runs. A null bitmap hides both the icon and the name.
     */
    public Bitmap mBitmap;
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

    /**
     * Builds the tip text with a clickable red segment at the end.
     */
    private void configTip() {
        TextView tvTip = mDataBinding.tvTip;
        F_2 ssb = new F_2();
        ssb.s = new C_2();

        ssb.b = "";
        ssb.u = -1;
        ssb.b();
        ssb.a = tvTip;
        ssb.a();
        ssb.u = 0;
        ssb.b = "提示：若无法创建，请先点击去";
        ssb.a();
        ssb.u = 0;
        ssb.b = "获取桌面快捷方式权限";
        int color = Color.parseColor("#FF0000");
        DismissClickListener clickListener = new DismissClickListener();
        // the click span only reacts when the text view has a link movement method
        TextView spanView = ssb.a;
        // An existing movement method is kept; one is added only when none is set.
        if (spanView != null && spanView.getMovementMethod() == null) {
            spanView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        ssb.n = new x_2(color, clickListener);
        ssb.a();
        C_2 builder = ssb.s;
        TextView targetView = ssb.a;
        // The text is applied only when a target view is present.
        if (targetView != null) {
            targetView.setText(builder);
        }
        ssb.t = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_shortcut;
    }

    @Override
    public void initView(View view) {
        // The tip is set up first, whatever the bitmap branch below does.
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

        mDataBinding.btnCancel.setOnClickListener(new ShortcutDialogClickListener(this, 0));
        mDataBinding.btnConfirm.setOnClickListener(new ShortcutDialogClickListener(this, 1));
    }

    public void setListener(ShortcutCreateListener listener) {
        this.listener = listener;
    }

    private void handleCancel(View v) {
        dismiss();
    }

    private void handleConfirm(View v) {
        // Dismisses before notifying. Without a listener, confirming only closes the dialog.
        dismiss();
        if (null != listener) {
            listener.onConfirm();
        }
    }
}
