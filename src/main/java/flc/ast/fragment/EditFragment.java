/*
 * Shows five image buttons, and each one writes its own number into the static
 * AlbumChooseActivity.type before opening that activity. The number is set before startActivity so
 * it is already in place when the new screen starts. initData has nothing to load.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.AlbumChooseActivity;
import flc.ast.databinding.FragmentEditBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {
        // The event proxy receives the host activity and the event5Container view before the click
        // listeners are attached.
        EventStatProxy.getInstance().statEvent5(getActivity(),  mDataBinding.event5Container);
        mDataBinding.ivImage.setOnClickListener(this);
        mDataBinding.ivAdaptive.setOnClickListener(this);
        mDataBinding.ivSticker.setOnClickListener(this);
        mDataBinding.ivDouble.setOnClickListener(this);
        mDataBinding.ivOnePiece.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Codes by button: ivAdaptive 1, ivImage 2, ivDouble 3, ivOnePiece 4, ivSticker 5. Any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.ivImage:
                AlbumChooseActivity.type = 2;
                startActivity(AlbumChooseActivity.class);
                break;
            case R.id.ivOnePiece:
                AlbumChooseActivity.type = 4;
                startActivity(AlbumChooseActivity.class);
                break;
            case R.id.ivAdaptive:
                AlbumChooseActivity.type = 1;
                startActivity(AlbumChooseActivity.class);
                break;
            case R.id.ivSticker:
                AlbumChooseActivity.type = 5;
                startActivity(AlbumChooseActivity.class);
                break;
            case R.id.ivDouble:
                AlbumChooseActivity.type = 3;
                startActivity(AlbumChooseActivity.class);
                break;
        }
    }
}
