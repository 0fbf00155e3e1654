/*
 * Dialog fragment that offers icons from six tabbed categories. onCreateView finds the views,
 * gives the cancel and confirm buttons one listener class, and fills the six tab titles from
 * string resources. It then calls setTabData, which creates one IconSelTabFragment per resource
 * list address, attaches a pager adapter and links the TabLayout to the ViewPager. Each tab gets a
 * custom view from getTabView, with the first tab starting enlarged and its underline shown, and a
 * highlight listener handles later selection changes. The static getters hand the live fragment
 * list, listener and title array to code that holds only the dialog.
 */
package flc.ast.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.activity.MultiPagerAdapter;
import flc.ast.fragment.IconSelTabFragment;

import java.util.ArrayList;
import java.util.List;

import app.listener.IconSelDialogClickListener;
import app.listener.TabSelectedHighlightListener;
import listener.IconSelectListener;

public class IconSelDialog extends DialogFragment {

    private List<Fragment> fragments = new ArrayList<>();
    private ImageView cancel;
    private ImageView confirm;

    private IconSelectListener ilistener;
    private TabLayout tlIcon;
    private ViewPager vpIcon;
    /**
     * This array stays empty until onCreateView fills it. setTabData and getTabView index into it
     * by tab position, so it must be filled before either of them runs.
     */
    private String[] tabTitle = new String[]{};

    /**
     * Returns the dialog's own list rather than a new one, so the caller sees and changes the same
     * fragments.
     */
    public static List<Fragment> getFragments(IconSelDialog dialog) {
        return dialog.fragments;
    }

    public static IconSelectListener getIlistener(IconSelDialog dialog) {
        return dialog.ilistener;
    }

    public static String[] getTabTitle(IconSelDialog dialog) {
        return dialog.tabTitle;
    }

    /**
     * Builds a tab's custom view in its unselected style: a 15sp title with the underline image
     * hidden.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_tab, null);
        TextView textView = view.findViewById(R.id.tv_tab_item);
        ImageView imageView = view.findViewById(R.id.iv_line);
        textView.setText(tabTitle[position]);
        textView.setTextSize(15);
        imageView.setVisibility(View.GONE);
        return view;
    }

    private void setTabData() {
        // Each address pairs by index with tabTitle, so both must hold the same count, six here.
        // For example, index 5 reads the sixth title.
        List<String> url = new ArrayList<>();
        url.add("http://res.example/api/tag/getTagResourceList/TTPsQfJgMsq");
        url.add("http://res.example/api/tag/getTagResourceList/hdjmWrf0BVZ");
        url.add("http://res.example/api/tag/getTagResourceList/AinIIu0pa58");
        url.add("http://res.example/api/tag/getTagResourceList/LOtFK9d7BId");
        url.add("http://res.example/api/tag/getTagResourceList/scDZ7zZxzIY");
        url.add("http://res.example/api/tag/getTagResourceList/rA9yl20NZeC");
        for (int i = 0; i < url.size(); i++) {
            fragments.add(new IconSelTabFragment().newInstance(url.get(i)));
            tlIcon.addTab(tlIcon.newTab().setText(tabTitle[i]));
        }
        vpIcon.setAdapter(new MultiPagerAdapter(this, getChildFragmentManager(), 2));
        tlIcon.setupWithViewPager(vpIcon);//与ViewPage联动

        // Custom views are set only after setupWithViewPager, because that call rebuilds the tabs
        // from the pager adapter and would drop any views set earlier.
        for (int i = 0; i < tlIcon.getTabCount(); i++) {
            TabLayout.Tab tab = tlIcon.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        //默认第一个大一点
        View view = tlIcon.getTabAt(0).getCustomView();
        // This code expects tab 0 to exist and to have a custom view. Its 18sp title and visible
        // underline mark it as selected before any tab event fires.
        TextView textView = view.findViewById(R.id.tv_tab_item);
        ImageView imageView = view.findViewById(R.id.iv_line);
        imageView.setVisibility(View.VISIBLE);
        textView.setTextSize(18);
        tlIcon.addOnTabSelectedListener(new TabSelectedHighlightListener());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog theme in onCreate, because setStyle has no effect once the dialog has
        // been created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogBaseTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_icon_sel, container);
        tlIcon = view.findViewById(R.id.tl_icon);
        vpIcon = view.findViewById(R.id.vp_icon);
        // The pager does not save or restore its own state, so a recreated dialog does not bring
        // back a remembered page.
        vpIcon.setSaveEnabled(false);
        cancel = view.findViewById(R.id.ivCancel);
        confirm = view.findViewById(R.id.ivConfirm);
        // Both buttons share one listener class and are told apart by the second argument: 0 for
        // cancel and 1 for confirm.
        cancel.setOnClickListener(new IconSelDialogClickListener(this, 0));
        confirm.setOnClickListener(new IconSelDialogClickListener(this, 1));

        tabTitle = new String[]{getString(R.string.icon_tab_square), getString(R.string.icon_tab_round)
                , getString(R.string.icon_tab_cat), getString(R.string.icon_tab_game)
                , getString(R.string.icon_tab_com), getString(R.string.icon_tab_photo)};
        // This call must come after tabTitle is set and the views are found, since it reads both.
        setTabData();

        return view;
    }

    public void setIlistener(IconSelectListener ilistener) {
        this.ilistener = ilistener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            if (manager != null && !manager.isDestroyed()) {
                manager.beginTransaction().remove(this).commit();
                super.show(manager, tag);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
