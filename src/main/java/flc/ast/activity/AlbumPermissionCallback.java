/*
 * Reacts to the album permission request. Once it is granted, it starts AlbumChooseActivity's
 * album load. On any denial, permanent or not, it hides the list and shows the text view.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class AlbumPermissionCallback extends StkPermissionHelper.ACallback {

    public final AlbumChooseActivity activity;

    public AlbumPermissionCallback(AlbumChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        AlbumChooseActivity.loadImageAlbum(activity);
    }

    @Override
    public final void onDenied(boolean isAlwaysDenied) {
        activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        activity.mDataBinding.textView.setVisibility(View.VISIBLE);
    }
}
