/*
 * Supplies app and device details in two modes chosen by kind. With kind 0 the source is an
 * Application, and values come from the package manager, resources and Build. With any other kind
 * the source is a fixed AppInfo returned as is, and the other getters defer to DeviceInfoProvider,
 * which asks the next provider or answers "unknown". A failed package lookup falls back to the
 * next provider for that one value only.
 */
package deviceinfo;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import app.util.AppInfo;

import java.util.Locale;

public final class AppDeviceInfoProvider extends DeviceInfoProvider {
    /**
     * This is an Application when kind is 0 and an AppInfo otherwise; the getters cast on that
     * assumption, so a mismatch throws ClassCastException.
     */
    public final Object source;
    public final int kind;

    public AppDeviceInfoProvider(Object obj, int i) {
        kind = i;
        source = obj;
    }

    @Override
    public final AppInfo getAppInfo() {
        switch (kind) {
            case 0:
                Application application = (Application) source;

                // The package name comes straight from the Application and needs no fallback.
                String packageName = application.getPackageName();
                String versionCode;
                String appName;
                String versionName;

                try {
                    // From API 28 the long version code is read; below that the int versionCode
                    // field is used.
                    if (Build.VERSION.SDK_INT >= 28) {
                        Application application2 = (Application) source;
                        PackageInfo packageInfo = application2
                                .getPackageManager()
                                .getPackageInfo(((Application) source).getPackageName(),
                                        0);

                        versionCode = String.valueOf(packageInfo.getLongVersionCode());
                    } else {
                        Application application3 = (Application) source;
                        PackageInfo packageInfo = application3.getPackageManager()
                                .getPackageInfo(((Application) source).getPackageName(),
                                        0);

                        versionCode = String.valueOf(packageInfo.versionCode);
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                    // Each lookup has its own try, so a missing package replaces only that value:
                    // with the next provider's matching field, or with "unknown" when there is no
                    // next provider.
                    DeviceInfoProvider next = this.next;
                    AppInfo appInfo;
                    if (next != null) {
                        // Each fallback calls next.getAppInfo() again, so if all three lookups
                        // fail the next provider is asked three times.
                        appInfo = next.getAppInfo();
                    } else {
                        appInfo = new AppInfo("unknown", "unknown", "unknown", "unknown");
                    }

                    versionCode = (String) appInfo.versionCode;
                }

                try {
                    Application application4 = (Application) source;
                    PackageManager packageManager = application4.getPackageManager();

                    ApplicationInfo applicationInfo = packageManager
                            .getApplicationInfo(((Application) source).getPackageName(),
                                    0);

                    appName = packageManager.getApplicationLabel(applicationInfo).toString();
                } catch (PackageManager.NameNotFoundException unused2) {
                    DeviceInfoProvider next = this.next;
                    AppInfo appInfo;
                    if (next != null) {
                        appInfo = next.getAppInfo();
                    } else {
                        appInfo = new AppInfo("unknown", "unknown", "unknown", "unknown");
                    }

                    appName = (String) appInfo.appName;
                }

                try {
                    Application application5 = (Application) source;
                    PackageInfo packageInfo = application5
                            .getPackageManager()
                            .getPackageInfo(((Application) source).getPackageName(), 0);

                    versionName = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException unused3) {
                    DeviceInfoProvider next = this.next;
                    AppInfo appInfo;
                    if (next != null) {
                        appInfo = next.getAppInfo();
                    } else {
                        appInfo = new AppInfo("unknown", "unknown", "unknown", "unknown");
                    }

                    versionName = (String) appInfo.versionName;
                }

                // The argument order is package name, version code, app name, version name,
                // matching the fallback AppInfo fields read above.
                return new AppInfo(
                        packageName,
                        versionCode,
                        appName,
                        versionName

                );

            default:
                // For any other kind the stored AppInfo is returned unchanged, without consulting
                // next.
                return (AppInfo) source;
        }
    }

    @Override
    public final String getLanguageTag() {
        switch (kind) {
            case 0:
                Application application = (Application) source;
                Resources resources = application
                        .getResources();
                Configuration configuration = resources.getConfiguration();
                // Uses the first locale in the configuration's list, giving a tag such as "en-US".
                Locale primary = configuration
                        .getLocales()
                        .get(0);

                return primary.toLanguageTag();

            default:
                return super.getLanguageTag();
        }
    }

    @Override
    public final String getManufacturer() {
        switch (kind) {
            case 0:
                return Build.MANUFACTURER;

            default:
                return super.getManufacturer();
        }
    }

    @Override
    public final String getModel() {
        switch (kind) {
            case 0:
                return Build.MODEL;

            default:
                return super.getModel();
        }
    }

    @Override
    public final String getPlatformName() {
        switch (kind) {
            case 0:
                return "Android";

            default:
                return super.getPlatformName();
        }
    }

    @Override
    public final String getPlatformVersion() {
        switch (kind) {
            case 0:
                // There is no space between the name and the level, so SDK 34 gives "Android34".
                return "Android" + Build.VERSION.SDK_INT;

            default:
                return super.getPlatformVersion();
        }
    }

    @Override
    public final String getOsVersion() {
        switch (kind) {
            case 0:
                // This is the release string, unlike the numeric SDK level used by
                // getPlatformVersion.
                return Build.VERSION.RELEASE;

            default:
                return super.getOsVersion();
        }
    }
}
