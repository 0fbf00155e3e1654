/*
 * Configures a list adapter for MyColorBean items by registering two providers in its constructor:
 * first a StkSingleSpanProvider built with 150, then a MultiTypeItemProvider built with 6.
 */
package flc.ast.adapter;

import flc.ast.bean.MyColorBean;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Holds MyColorBean items with provider number 6.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(150));
        this.addItemProvider(new MultiTypeItemProvider(6));
    }
}
