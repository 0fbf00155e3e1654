/*
 * Adapts StkResBean items with a StkEmptyProvider built from 112 in place of a single-span
 * provider, followed by a MultiTypeItemProvider built with 5.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class CollectAdapter extends StkProviderMultiAdapter<StkResBean> {
    public CollectAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(112));
        this.addItemProvider(new MultiTypeItemProvider(5));
    }
}
