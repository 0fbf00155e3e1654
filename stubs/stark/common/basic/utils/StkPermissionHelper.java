// Stand-in for the maker's stark StkPermissionHelper (not served): asks Android through utilcode's PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests permissions for real; "stark.permission.ACCESS_IMAGE_VIDEO" stands for the media read
 * permissions of the running API level. The description is shown as a toast before the system asks.
 */
public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /** Told the outcome of a request. */
    public abstract static class ACallback {
        public abstract void onGranted();

        /** @param isAlwaysDenied true when the user chose not to be asked again. */
        public abstract void onDenied(boolean isAlwaysDenied);
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public static class Builder {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Builder(String[] permissions) {
            this.permissions = permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            List<String> list = new ArrayList<>();
            for (String p : permissions) {
                if (!ACCESS_IMAGE_VIDEO.equals(p)) {
                    list.add(p);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            PermissionUtils.permission(list.toArray(new String[0]))
                    .explain((activity, denied, shouldRequest) -> {
                        if (desc != null) {
                            ToastUtils.showLong(desc);
                        }
                        shouldRequest.start(true);
                    })
                    .callback((allGranted, granted, deniedForever, denied) -> {
                        if (callback == null) {
                            return;
                        }
                        if (allGranted) {
                            callback.onGranted();
                        } else {
                            callback.onDenied(!deniedForever.isEmpty());
                        }
                    })
                    .request();
        }
    }
}
