/*
 * Serves a ViewPager's pages from the fragment list and tab titles kept by whichever screen owns
 * the pager. getCount, getItem and getPageTitle each switch on hostType, cast host to that class
 * and call its static accessors. Count, pages and titles therefore all come from the same host.
 * The fragment list and title array must stay the same length, since titles are indexed by page
 * position.
 */
package flc.ast.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import flc.ast.dialog.IconSelDialog;
import flc.ast.fragment.HomeFragment;

/**
 * One adapter serves four hosts. hostType decides the cast of host: 0 AppActivity, 1
 * IconActivity, 2 IconSelDialog, any other value HomeFragment.
 */
public final class MultiPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Fixed at construction; pairing it with a host of another class fails with a
     * ClassCastException on first use.
     */
    public final int hostType;
    public final Object host;

    public MultiPagerAdapter(Object host, FragmentManager fragmentManager, int hostType) {
        super(fragmentManager);
        this.hostType = hostType;
        this.host = host;
    }

    @Override
    public final int getCount() {
        int i;
        switch (hostType) {
            case 0:
                // The page count is read from the host's fragment list on every call, so it
                // follows the list's current size.
                i = AppActivity.getFragments(((AppActivity) host)).size();
                break;
            case 1:
                i = IconActivity.getFragments(((IconActivity) host)).size();
                break;
            case 2:
                i = IconSelDialog.getFragments(((IconSelDialog) host)).size();
                break;
            default:
                i = HomeFragment.getFragments(((HomeFragment) host)).size();
                break;
        }
        return i;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        switch (hostType) {
            case 0:
                // The AppActivity list element is cast to Fragment here, so every entry in that
                // list must be a Fragment.
                fragment = (Fragment) AppActivity.getFragments(((AppActivity) host)).get(position);
                break;
            case 1:
                fragment = IconActivity.getFragments(((IconActivity) host)).get(position);
                break;
            case 2:
                fragment = IconSelDialog.getFragments(((IconSelDialog) host)).get(position);
                break;
            default:
                fragment = HomeFragment.getFragments(((HomeFragment) host)).get(position);
                break;
        }
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        CharSequence charSequence;
        switch (hostType) {
            case 0:
                // Titles are indexed by the same position as the fragments. With three fragments
                // and a two-entry title array, position 2 throws ArrayIndexOutOfBoundsException.
                charSequence = AppActivity.getTabTitle(((AppActivity) host))[position];
                break;
            case 1:
                charSequence = IconActivity.getTabTitle(((IconActivity) host))[position];
                break;
            case 2:
                charSequence = IconSelDialog.getTabTitle(((IconSelDialog) host))[position];
                break;
            default:
                charSequence = HomeFragment.getTabTitle(((HomeFragment) host))[position];
                break;
        }
        return charSequence;
    }
}
