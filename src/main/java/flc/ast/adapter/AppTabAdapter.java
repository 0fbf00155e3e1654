/*
 * Another MyAppBean adapter; it differs from AppAdapter and SelAppAdapter only in passing 3 to
 * MultiTypeItemProvider, beside a StkSingleSpanProvider with 150.
 */
package flc.ast.adapter;

import flc.ast.bean.MyAppBean;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AppTabAdapter extends StkProviderMultiAdapter<MyAppBean> {
    public AppTabAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(150));
        this.addItemProvider(new MultiTypeItemProvider(3));
    }
}
