/*
 * Configures a list adapter for MyStickerBean items by registering two providers in its
 * constructor: first a StkSingleSpanProvider built with 150, then a MultiTypeItemProvider built
 * with 13.
 */
package flc.ast.adapter;

import flc.ast.bean.MyStickerBean;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Holds MyStickerBean items with provider number 13.
 */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public StickerAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(150));
        this.addItemProvider(new MultiTypeItemProvider(13));
    }
}
