// Stand-in for the maker's stark empty provider (not served): a blank row of the given height.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Provider of an empty full-width row {@code heightDp} tall, under its own item type. */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int itemType;
    private final int widthDp;
    private final int heightDp;

    public StkEmptyProvider(int heightDp) {
        this(-2, -1, heightDp);
    }

    /** A width below 0 fills the row. */
    StkEmptyProvider(int itemType, int widthDp, int heightDp) {
        this.itemType = itemType;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return itemType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int w = widthDp < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (widthDp * density);
        view.setLayoutParams(new RecyclerView.LayoutParams(w, (int) (heightDp * density)));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
