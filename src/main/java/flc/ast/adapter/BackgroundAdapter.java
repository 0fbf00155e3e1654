/*
 * Binds plain Integer items, with a StkSingleSpanProvider taking 150 and a MultiTypeItemProvider
 * taking 4 registered at construction.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BackgroundAdapter extends StkProviderMultiAdapter<Integer> {
    public BackgroundAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(150));
        this.addItemProvider(new MultiTypeItemProvider(4));
    }
}
