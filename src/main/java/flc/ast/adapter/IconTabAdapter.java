/*
 * Feeds StkResBean items to the base multi-provider adapter through a StkSingleSpanProvider of 150
 * and a MultiTypeItemProvider of 9.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class IconTabAdapter extends StkProviderMultiAdapter<StkResBean> {
    public IconTabAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(150));
        this.addItemProvider(new MultiTypeItemProvider(9));
    }
}
