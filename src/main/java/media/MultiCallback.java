package media;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.activity.IconActivity;
import flc.ast.adapter.IconTabAdapter;

import java.util.List;

/**
 * The kind sets the role. Kind 25: item click of a category grid, target is its
 * BaseItemProvider; opens IconActivity. Kind 26: a category's icon list result, target is the
 * IconTabAdapter it fills. Kind 27: holds the gesture.ImageAttacher a TouchHandler works on.
 */
public final class MultiCallback implements OnItemClickListener, result.ResultListener {
    public final int kind;
    public Object target;

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (kind == 25) {
            Context context = ((BaseItemProvider) target).getContext();
            context.startActivity(new Intent(context, IconActivity.class));
        }
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        if (kind == 26) {
            List list = (List) data;
            // Failed, null or empty results leave the adapter as it is.
            if (success && list != null && list.size() > 0) {
                ((IconTabAdapter) target).setList(list);
            }
        }
    }
}
