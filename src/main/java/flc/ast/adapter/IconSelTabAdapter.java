/*
 * Holds StkResBean items; its constructor adds a StkSingleSpanProvider with 126, then a
 * MultiTypeItemProvider with 8, to the base adapter.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class IconSelTabAdapter extends StkProviderMultiAdapter<StkResBean> {
    public IconSelTabAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(126));
        this.addItemProvider(new MultiTypeItemProvider(8));
    }
}
