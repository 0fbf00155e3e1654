package media;

import flc.ast.adapter.IconSelTabAdapter;
import flc.ast.databinding.FragmentIconSelTabBinding;
import flc.ast.fragment.IconSelTabFragment;

import java.util.List;

import result.ResultListener;

/**
 * Receives one page of an icon tab in the icon picker: page 1 replaces the list, later pages
 * append to it. The refresh or load-more in progress is finished either way.
 */
public final class TagResourceCallback implements ResultListener {
    public final IconSelTabFragment fragment;
    public final int kind;

    public TagResourceCallback(IconSelTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List list = (List) data;
        IconSelTabAdapter adapter = IconSelTabFragment.getTabAdapter(fragment);
        if (success && list != null && list.size() > 0) {
            if (IconSelTabFragment.getPage(fragment) == 1) {
                adapter.setList(list);
                IconSelTabFragment.setOldPosition(fragment, 0);
            } else {
                adapter.addData(list);
            }
        }
        FragmentIconSelTabBinding binding = fragment.mDataBinding;
        binding.refreshLayout.finishRefresh(IconSelTabFragment.getRefreshTime(fragment));
        binding.refreshLayout.finishLoadMore(IconSelTabFragment.getRefreshTime(fragment));
    }
}
