/*
 * Binds one record row for either CreateRecordAdapter or UseRecordAdapter, chosen by kind. convert
 * reads the picture URL and ticked state from the item and the delete mode from the owner. It
 * loads the picture with Glide, picks tick_on or tick_off, and shows the tick only while the owner
 * is editing.
 */
package provider;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.RecordItem;

import flc.ast.R;
import flc.ast.adapter.CreateRecordAdapter;
import flc.ast.adapter.UseRecordAdapter;

import stark.common.bean.StkResBean;

/**
 * A record row bound to its adapter's delete mode: the picture, and in delete mode a tick that
 * shows whether the record is ticked. Kind 1 serves CreateRecordAdapter, any other kind
 * UseRecordAdapter.
 */
public final class BoundItemProvider extends BaseItemProvider {
    public final Object owner;
    public final int kind;

    public BoundItemProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // View type 1 is fixed; an adapter holding this provider uses this value to pick it for a
        // row.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        String url;
        boolean selected;
        boolean editing;
        // Kind 1 expects RecordItem items and a CreateRecordAdapter owner. Any other kind expects
        // StkResBean items and a UseRecordAdapter owner; if item or owner has a different type,
        // the casts throw ClassCastException.
        if (kind == 1) {
            RecordItem record = (RecordItem) item;
            url = record.url;
            selected = record.selected;
            editing = ((CreateRecordAdapter) owner).editing;
        } else {
            StkResBean bean = (StkResBean) item;
            url = bean.getUrl();
            selected = bean.isSelected();
            editing = ((UseRecordAdapter) owner).editing;
        }
        Glide.with(getContext()).load(url).into((ImageView) helper.getView(R.id.ivRecord));
        helper.setImageResource(R.id.ivRecordTick, selected ? R.drawable.tick_on : R.drawable.tick_off);
        // The tick is hidden with GONE rather than INVISIBLE, so outside delete mode it takes up
        // no space in the row.
        helper.getView(R.id.ivRecordTick).setVisibility(editing ? View.VISIBLE : View.GONE);
    }
}
