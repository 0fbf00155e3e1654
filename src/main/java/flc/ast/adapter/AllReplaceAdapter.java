/*
 * Holds MyReplaceBean items and wires two providers into the base adapter: a StkSingleSpanProvider
 * with 150 and a MultiTypeItemProvider with 1.
 */
package flc.ast.adapter;

import flc.ast.bean.MyReplaceBean;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AllReplaceAdapter extends StkProviderMultiAdapter<MyReplaceBean> {
    public AllReplaceAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(150));
        this.addItemProvider(new MultiTypeItemProvider(1));
    }
}
