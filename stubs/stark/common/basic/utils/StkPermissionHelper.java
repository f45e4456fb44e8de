// Stand-in for the maker's SDK (stark.common): asks for permissions through utilcode's
// PermissionUtils. The maker's grouped permission "stark.permission.ACCESS_IMAGE_VIDEO" stands for
// the platform's picture and video read permissions.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private final List<String> permissions = new ArrayList<>();
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String... permissions) {
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                this.permissions.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                this.permissions.addAll(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO));
            } else {
                this.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Why the permissions are needed; shown when the system asks for a rationale. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(permissions.toArray(new String[0]))
                .rationale((activity, shouldRequest) -> {
                    ToastUtils.showLong(desc);
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        callback.onDenied();
                    }
                })
                .request();
    }
}
