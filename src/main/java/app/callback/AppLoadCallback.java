/*
 * Lists the installed packages for an AppFragment. doBackground emits the PackageManager's
 * PackageInfo list, and accept takes that list as its argument. accept then closes the fragment's
 * dialog. It appends one MyAppBean per matching package, holding the package name, the APK path
 * and false, to the fragment's shared list. Finally it hands that list to the app adapter.
 */
package app.callback;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.R;
import flc.ast.bean.MyAppBean;
import flc.ast.fragment.AppFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Reads installed packages off the main thread, then adds those for which AppUtils.isAppSystem is false to the app
 * list.
 */
public final class AppLoadCallback implements RxUtil.Callback {
    public final AppFragment fragment;

    public AppLoadCallback(AppFragment appFragment) {
        this.fragment = appFragment;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        fragment.dismissDialog();
        // Only a null or empty package list leads to the empty state. A non-empty list made only
        // of system packages still shows the list view, with no rows added.
        if (list != null && list.size() != 0) {
            int i = 0;
            while (i < list.size()) {
                if (!AppUtils.isAppSystem(((PackageInfo) list.get(i)).packageName)) {
                    AppFragment.getListShow(fragment).add(new MyAppBean(((PackageInfo) list.get(i)).packageName, ((PackageInfo) list.get(i)).applicationInfo.sourceDir, false));
                }
                i++;
            }
            AppFragment.getAppAdapter(fragment).setList(AppFragment.getListShow(fragment));
            fragment.mDataBinding.rvApp.setVisibility(View.VISIBLE);
            fragment.mDataBinding.tvEmpty.setVisibility(View.GONE);
            return;
        }
        // Hides the list and sets the hint text, but leaves tvEmpty's visibility as it was.
        fragment.mDataBinding.rvApp.setVisibility(View.GONE);
        fragment.mDataBinding.tvEmpty.setText(R.string.none_sys_app_hint);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // GET_UNINSTALLED_PACKAGES also asks for packages that were removed but kept their data,
        // so such entries can reach accept.
        emitter.onNext(fragment.mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));
    }
}
