/*
 * Acts as a shared callback whose behaviour depends on the host object and type given to the
 * constructor. As a ReplaceCallback it walks the rows of an AllReplaceActivity. For each row with
 * a chosen app, it reads the typed name and the drawn icon from the row's view and schedules an
 * IconSaveTask. As a ResultListener it casts host according to type and routes a bitmap or a
 * success flag back to that screen. Each branch casts host without checking, so host and type must
 * be paired correctly.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import result.ResultListener;

import flc.ast.R;

import listener.ReplaceCallback;

public final class ActivityResultHandler implements ReplaceCallback, ResultListener {
    /**
     * Selects the onResult branch and so the class host is cast to; replaceAll ignores it.
     */
    public final int type;
    /**
     * The screen or callback that receives the outcome; its real class must match type, or the
     * cast fails with a ClassCastException.
     */
    public final Object host;

    public ActivityResultHandler(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void replaceAll() {
        // replaceAll always treats the host as an AllReplaceActivity, whatever type holds.
        AllReplaceActivity activity = (AllReplaceActivity) host;
        activity.showDialog(activity.getString(R.string.create_loading));
        String name;
        IconCompat icon;
        RecyclerView.LayoutManager layoutManager;
        for (int i = 0; i < activity.mReplacelist.size(); i++) {
            // Rows with no bean are skipped, so only rows with a selected app produce a task.
            if (activity.mReplacelist.get(i).getBean() != null) {
                layoutManager = AllReplaceActivity.getLinearLayoutManager(activity);
                // The row view is looked up by the same index i as the list entry, and it supplies
                // both the typed name and the drawn icon.
                View view = layoutManager.findViewByPosition(i);
                name = ((EditText) view.findViewById(R.id.etAppName)).getText().toString();
                // An empty name stops the whole pass with a toast and closes the loading dialog.
                // Rows already posted before it still run.
                if (TextUtils.isEmpty(name)) {
                    activity.dismissDialog();
                    ToastUtils.showShort(activity.getString(R.string.text_empty));
                    return;
                }
                // The icon is a bitmap snapshot of the row's ImageView as currently drawn, not an
                // image taken from the bean.
                icon = IconCompat.createWithBitmap(ImageUtils.view2Bitmap(((ImageView) view.findViewById(R.id.ivIcon)))); //获取图标
                // Each row gets its own Handler post, 1000 ms later, and the index i lets the task
                // find its row again. With three chosen rows, three tasks run about one second
                // after this loop ends.
                new Handler().postDelayed(new IconSaveTask(this, name, icon, i), 1000);
            }
        }
        // The dialog closes and the toast shows as soon as the loop finishes posting, before any
        // delayed task has run.
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(2131821176));
    }

    @Override
    public void onResult(boolean result, String msg, Object data) {
        // Type 1 means the host is a PicBeautyActivity and type 3 a WallpaperDownloadCallback. Any
        // other value falls to default, which treats the host as a PicHandleActivity.
        switch (type) {
            default:
                // In this branch data must be a Bitmap or null. A false result and a null bitmap
                // both end in the failure toast.
                Bitmap bitmap = (Bitmap) data;
                PicHandleActivity activity = (PicHandleActivity) host;
                if (result) {
                    if (bitmap != null) {
                        // The static PicHandleActivity.type picks the exit: 0 opens FigureActivity
                        // and finishes, 1 returns RESULT_OK to the caller, and any other value
                        // does nothing more. Both paths hand the bitmap over through the static
                        // FigureActivity.bitmap, not through the Intent.
                        if (PicHandleActivity.type == 0) {
                            FigureActivity.bitmap = bitmap;
                            activity.startActivity(FigureActivity.class);
                            activity.finish();
                        } else if (PicHandleActivity.type == 1) {
                            FigureActivity.bitmap = bitmap;
                            activity.setResult(Activity.RESULT_OK, new Intent());
                            activity.onBackPressed();
                        }
                    } else {
                        ToastUtils.showShort(activity.getString(R.string.create_fail));
                    }
                } else {
                    ToastUtils.showShort(activity.getString(R.string.create_fail));
                }
                break;
            case 1:
                // result is not checked here: the bitmap is shown, stored as the effect image, and
                // the effect is switched on.
                Bitmap b1 = (Bitmap) data;
                PicBeautyActivity activity1 = (PicBeautyActivity) host;
                activity1.mDataBinding.ivFaceEditImg.setImageBitmap(b1);
                PicBeautyActivity.setSpecialEffectBmp(activity1, b1);
                PicBeautyActivity.openSpecialEffect(activity1);
                break;
            case 3:
                // The wallpaper job ends here: the loading dialog closes and the outcome shows.
                WallpaperActivity activity3 = ((WallpaperDownloadCallback) host).activity;
                activity3.dismissDialog();
                ToastUtils.showShort(result ? R.string.wallpaper_set_success : R.string.wallpaper_set_fail);
                break;
        }
    }
}
