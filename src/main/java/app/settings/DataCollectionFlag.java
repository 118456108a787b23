/*
 * Decides once, at construction, whether data collection is on for the given name. A value saved
 * in the app's private preferences wins; failing that, a boolean in the application's manifest
 * meta-data is used; otherwise the value stays true. The result is fixed in a final field, so
 * later changes to either source are not seen by an existing instance.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.ApplicationContextHelper;
import compat.ColorStateListLoader;

public final class DataCollectionFlag {

    public final boolean dataCollectionEnabled;

    public DataCollectionFlag(final Context context, final String name) {
        // Reading the static field forces its class to initialize.
        Object localObject1 = ColorStateListLoader.LOCK;
        Context appContext = ApplicationContextHelper.getApplicationContext(context);
        // Mode 0 keeps the file private to the app. The file name is the fixed prefix followed by
        // name, so each name keeps its own setting.
        SharedPreferences localSharedPreferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);
        boolean booleanValue = true;
        if (localSharedPreferences.contains("firebase_data_collection_default_enabled")) {
            booleanValue = localSharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // If the package lookup fails, the exception is swallowed below and the default of
            // true is kept.
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if ((metaData != null) && (metaData.containsKey("firebase_data_collection_default_enabled"))) {
                            booleanValue = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            }
        }
        this.dataCollectionEnabled = booleanValue;
    }
}
