/*
 * StkResBean counterpart of CreateRecordAdapter, built from a StkEmptyProvider with 112 and a
 * BoundItemProvider handed this adapter and 2.
 */
package flc.ast.adapter;

import provider.BoundItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class UseRecordAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * Starts false and is public, reachable from the BoundItemProvider that holds this adapter.
     */
    public boolean editing = false;

    public UseRecordAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(112));
        this.addItemProvider(new BoundItemProvider(this, 2));
    }
}
