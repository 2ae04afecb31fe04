package app.packages;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getPackageInfo(packageName, flags);
    }

    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getApplicationInfo(packageName, flags);
    }

    /**
     * Calls from this process are answered by InstantApps.isInstantApp on the own context. Other callers need
     * PlatformVersion.isAtLeastO() to be true; their package comes from the calling uid, and a uid with no name counts
     * as not instant.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        } else if (!PlatformVersion.isAtLeastO()) {
            return false;
        } else {
            String packageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            return packageName != null ? this.context.getPackageManager().isInstantApp(packageName) : false;
        }
    }
}
