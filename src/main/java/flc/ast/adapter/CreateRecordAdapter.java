/*
 * Adapts RecordItem entries through a StkEmptyProvider with 112 and a BoundItemProvider that
 * receives this adapter and 1.
 */
package flc.ast.adapter;

import provider.BoundItemProvider;

import entity.RecordItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CreateRecordAdapter extends StkProviderMultiAdapter<RecordItem> {

    /**
     * Starts false and is public, so the BoundItemProvider holding this adapter can reach it.
     */
    public boolean editing = false;

    public CreateRecordAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(112));
        this.addItemProvider(new BoundItemProvider(this, 1));
    }
}
