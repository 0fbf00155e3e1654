/*
 * MyAppBean adapter that registers a StkSingleSpanProvider with 150 followed by a
 * MultiTypeItemProvider with 12 in its constructor.
 */
package flc.ast.adapter;

import flc.ast.bean.MyAppBean;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelAppAdapter extends StkProviderMultiAdapter<MyAppBean> {
    public SelAppAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(150));
        this.addItemProvider(new MultiTypeItemProvider(12));
    }
}
