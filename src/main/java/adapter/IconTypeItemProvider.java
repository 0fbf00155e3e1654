/*
 * Binds one category row: the bean's colour becomes the row background and its name the title,
 * then an inner four-column grid is filled from the bean's URL. Each bind builds a fresh
 * IconTabAdapter, gives it a click callback bound to this provider, and requests tag resources
 * whose results go to a callback bound to that adapter.
 */
package adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.IconTabAdapter;
import flc.ast.bean.IconTypeBean;

import media.MultiCallback;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.view.container.StkRecycleView;

public final class IconTypeItemProvider extends BaseItemProvider {
    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return 2131558653;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        IconTypeBean entity = (IconTypeBean) data;
        // Color.parseColor throws IllegalArgumentException if the bean's colour string cannot be
        // parsed.
        helper.setBackgroundColor(2131363051, Color.parseColor(entity.getColor()));
        helper.setText(2131363460, entity.getName());
        StkRecycleView rvList = helper.getView(2131363238);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        IconTabAdapter stkAdapter = new IconTabAdapter();
        rvList.setAdapter(stkAdapter);

        stkAdapter.setOnItemClickListener(new MultiCallback(this, 25));

        StkResApi.getTagResourceList(null, entity.getUrl(), StkApi.createParamMap(0, 16), false, new MultiCallback(stkAdapter, 26));
    }
}
