/*
 * Lists MyAppBean items through a StkSingleSpanProvider given 150 and a MultiTypeItemProvider
 * given 2, both added in the constructor.
 */
package flc.ast.adapter;

import flc.ast.bean.MyAppBean;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AppAdapter extends StkProviderMultiAdapter<MyAppBean> {
    public AppAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(150));
        this.addItemProvider(new MultiTypeItemProvider(2));
    }
}
