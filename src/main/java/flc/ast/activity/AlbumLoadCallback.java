/*
 * Fetches the media list off the main thread through RxUtil and shows it in AlbumChooseActivity.
 * doBackground queries MediaQuery with the activity's context and emits the result. accept then
 * appends that result to the activity's shown list, hands the list to the album adapter, and swaps
 * the RecyclerView and the empty-state text.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;
import stark.common.basic.utils.RxUtil;

public final class AlbumLoadCallback implements RxUtil.Callback {

    public final AlbumChooseActivity activity;

    public AlbumLoadCallback(AlbumChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List mediaInfoList = MediaQuery.queryMedia(activity.mContext, 1);
        emitter.onNext(mediaInfoList);
    }

    @Override
    public final void accept(Object o) {
        List mediaInfoList = (List) o;
        // An empty result leaves the shown list and the adapter untouched and only switches to the
        // text view.
        if (mediaInfoList.size() > 0) {
            AlbumChooseActivity.getListShow(activity).addAll(mediaInfoList);
            AlbumChooseActivity.getAlbumAdapter(activity).setList(AlbumChooseActivity.getListShow(activity));
            activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            activity.mDataBinding.textView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.recyclerView.setVisibility(View.GONE);
            activity.mDataBinding.textView.setVisibility(View.VISIBLE);
        }
    }
}
