/*
 * Presents MyPictureFilterBean items, registering a StkSingleSpanProvider built with 76, a value
 * no other adapter here uses, then a MultiTypeItemProvider built with 10.
 */
package flc.ast.adapter;

import flc.ast.bean.MyPictureFilterBean;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureFilterAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {
    public PictureFilterAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(76));
        this.addItemProvider(new MultiTypeItemProvider(10));
    }
}
