/*
 * Lists installed packages in the background and fills AllReplaceActivity's app picker.
 * doBackground asks the PackageManager with the GET_UNINSTALLED_PACKAGES flag and emits the list.
 * accept turns each package into an unselected MyAppBean holding the package name and APK source
 * path, appends it to the caller's list, and gives that list to the selection adapter.
 */
package flc.ast.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import flc.ast.bean.MyAppBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AppLoadCallback implements RxUtil.Callback<List<PackageInfo>> {

    public final AllReplaceActivity activity;
    public final ArrayList list;

    public AppLoadCallback(AllReplaceActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
        PackageManager pm = activity.mContext.getPackageManager();
        List<PackageInfo> packageInfo = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        emitter.onNext(packageInfo);
    }

    @Override
    public final void accept(List<PackageInfo> packageInfoList) {
        // A null or empty result leaves the adapter as it was, and the list is appended to, not
        // cleared, so earlier entries stay in it.
        if (packageInfoList != null && packageInfoList.size() != 0) {
            for (PackageInfo packageInfo : packageInfoList) {
                MyAppBean appBean = new MyAppBean(packageInfo.packageName, packageInfo.applicationInfo.sourceDir, false);
                list.add(appBean);
            }
            AllReplaceActivity.getSelAppAdapter(activity).setList(list);
        }
    }
}
