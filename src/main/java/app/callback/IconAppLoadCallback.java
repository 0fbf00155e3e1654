/*
 * doBackground emits the PackageManager's installed PackageInfo list. accept filters it into a
 * local list, then appends one MyAppBean per kept package, holding the package name, the APK path
 * and false, to the IconFragment's shared app list. Finally accept sets that shared list on the
 * tab adapter.
 */
package app.callback;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.bean.MyAppBean;
import flc.ast.fragment.IconFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Reads installed packages in the background and lists those for which AppUtils.isAppSystem is false in the icon
 * tab adapter.
 */
public final class IconAppLoadCallback implements RxUtil.Callback {
    public final IconFragment fragment;

    public IconAppLoadCallback(IconFragment iconFragment) {
        this.fragment = iconFragment;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList();
        // A null or empty input returns before the adapter is touched, so the adapter keeps what
        // it already showed.
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!AppUtils.isAppSystem(((PackageInfo) list.get(i)).packageName)) {
                arrayList.add(list.get(i));
            }
        }
        if (arrayList.size() != 0) {
            for (int j = 0; j < arrayList.size(); j++) {
                IconFragment.getListApp(fragment).add(new MyAppBean(((PackageInfo) arrayList.get(j)).packageName, ((PackageInfo) arrayList.get(j)).applicationInfo.sourceDir, false));
            }
        }
        // Runs even when no package passed the filter, and sets the shared list again as it
        // stands.
        IconFragment.getAppTabAdapter(fragment).setList(IconFragment.getListApp(fragment));
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // GET_UNINSTALLED_PACKAGES also asks for packages that were removed but kept their data.
        emitter.onNext(fragment.mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));
    }
}
