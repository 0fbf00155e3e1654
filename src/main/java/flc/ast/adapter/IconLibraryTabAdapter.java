/*
 * StkResBean adapter pairing a StkSingleSpanProvider of 126 with a MultiTypeItemProvider of 7;
 * IconSelTabAdapter repeats this shape with 8 instead.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class IconLibraryTabAdapter extends StkProviderMultiAdapter<StkResBean> {
    public IconLibraryTabAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(126));
        this.addItemProvider(new MultiTypeItemProvider(7));
    }
}
