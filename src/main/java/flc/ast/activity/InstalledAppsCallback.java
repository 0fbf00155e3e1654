/*
 * Loads installed packages in the background and fills the app-selection list of
 * IconReplaceActivity. doBackground emits the PackageManager's package list. accept turns each
 * PackageInfo into a MyAppBean holding the package name, the APK path and a false flag, appends it
 * to apps, and then hands apps to the adapter.
 */
package flc.ast.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import flc.ast.bean.MyAppBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class InstalledAppsCallback implements RxUtil.Callback {
    public final IconReplaceActivity activity;
    /**
     * Only appended to, never cleared here, so loading twice into the same list leaves each
     * package in it twice.
     */
    public final ArrayList apps;

    public InstalledAppsCallback(IconReplaceActivity activity, ArrayList apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public final void accept(Object data) {
        PackageInfo packageInfo;
        List list = (List) data;
        // A null or empty result leaves the adapter untouched; it is not reset to an empty list.
        if (list != null && list.size() != 0) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    IconReplaceActivity.getSelAppAdapter(activity).setList(apps);
                    break;
                }
                packageInfo = (PackageInfo) iterator.next();
                apps.add(new MyAppBean(packageInfo.packageName, packageInfo.applicationInfo.sourceDir, false));
            }
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(activity.mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));
    }
}
