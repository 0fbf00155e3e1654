/*
 * Adapter for SelectMediaEntity items that registers, in this order, a StkSingleSpanProvider built
 * with 126 and a MultiTypeItemProvider built with 0 on the multi-provider base.
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AlbumChooseAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public AlbumChooseAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(126));
        this.addItemProvider(new MultiTypeItemProvider(0));
    }
}
