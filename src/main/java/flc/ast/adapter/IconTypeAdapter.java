/*
 * Shows IconTypeBean items; unlike most sibling adapters it uses a dedicated IconTypeItemProvider,
 * taking no argument, after a StkSingleSpanProvider with 150.
 */
package flc.ast.adapter;

import flc.ast.bean.IconTypeBean;

import adapter.IconTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class IconTypeAdapter extends StkProviderMultiAdapter<IconTypeBean> {
    public IconTypeAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(150));
        this.addItemProvider(new IconTypeItemProvider());
    }
}
