/*
 * One listener serves both kinds of paged fragment. onRefresh and onLoadMore both go to load,
 * which sets the fragment's page through its static setter and then calls that fragment's
 * requestData with the stored URL.
 */
package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.fragment.IconSelTabFragment;
import flc.ast.fragment.TabFragment;

/**
 * Refresh reloads page 1 and load more asks for the next page. The kind picks the fragment: 6 is
 * an IconSelTabFragment, any other a TabFragment.
 */
public final class TabRefreshListener implements OnRefreshLoadMoreListener {
    public final int kind;
    public final Object fragment;
    public final String url;

    public TabRefreshListener(int kind, Object fragment, String url) {
        this.kind = kind;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(false);
    }

    /**
     * firstPage true resets the page to 1, while false adds one, so a fragment on page 2 asks for
     * page 3. The page is set before requestData, which reads it.
     */
    private void load(boolean firstPage) {
        if (kind == 6) {
            IconSelTabFragment tab = (IconSelTabFragment) fragment;
            IconSelTabFragment.setPage(tab, firstPage ? 1 : IconSelTabFragment.getPage(tab) + 1);
            IconSelTabFragment.requestData(tab, url);
        } else {
            TabFragment tab = (TabFragment) fragment;
            TabFragment.setPage(tab, firstPage ? 1 : TabFragment.getPage(tab) + 1);
            TabFragment.requestData(tab, url);
        }
    }
}
