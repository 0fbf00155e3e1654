/*
 * Holds the three pages as fragments added once to one container and switched by show and hide
 * rather than replaced, so each page keeps its views and state. initView adds all three and wires
 * the clicks; initData shows the first page. onClickCallback either switches the page through
 * showPage or opens another screen.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;

/**
 * The home screen: wallpapers, icons and photo editing as three pages, with entries to the
 * records, the favourites and the settings.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The array index is the page number that showPage and the tab array both rely on: 0 home, 1
     * icons, 2 edit.
     */
    private final Fragment[] pages = {new HomeFragment(), new IconFragment(), new EditFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHome.setOnClickListener(this);
        mDataBinding.tvIcon.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            transaction.add(R.id.homeContainer, page);
        }
        // commitNow adds the pages synchronously, so showPage can show and hide them straight
        // away.
        transaction.commitNow();
    }

    @Override
    public void initData() {
        showPage(0);
    }

    /**
     * Shows the page at index, hides the others and colours its tab accent and the rest text. An
     * index outside 0 to 2 hides every page.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        TextView[] tabs = {mDataBinding.tvHome, mDataBinding.tvIcon, mDataBinding.tvEdit};
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.accent : R.color.text));
        }
        transaction.commitNow();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHome:
                showPage(0);
                break;
            case R.id.tvIcon:
                showPage(1);
                break;
            case R.id.tvEdit:
                showPage(2);
                break;
            case R.id.ivRecord:
                startActivity(RecordActivity.class);
                break;
            case R.id.ivCollect:
                startActivity(CollectActivity.class);
                break;
            case R.id.ivSetting:
                startActivity(SettingActivity.class);
                break;
        }
    }
}
