/*
 * Looks up the PackageInfo for an application's package name through the wrapped package manager
 * with no extra flags. It returns null when the package is not found.
 */
package e.c.b.b.f.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import com.google.android.gms.common.wrappers.Wrappers;

public final class iu0 {

    @Nullable
    public static PackageInfo a(Context context, ApplicationInfo applicationInfo) {
        try {
            return Wrappers.packageManager(context).getPackageInfo(applicationInfo.packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }
}
