/*
 * Looks up one value in the application's manifest meta-data and returns it as text. Every missing
 * piece yields an empty string: a null argument, no meta-data bundle, no such key, or the package
 * not being found. Values that are not strings go through String.valueOf, e.g. an integer
 * meta-data value 12 comes back as "12".
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    /**
     * The value under key in the manifest's application meta-data (the channel), "" when absent.
     */
    @SuppressWarnings("deprecation")
    public static String getChannel(Context context, String key) {
        if (context == null || key == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return "";
            }
            Object value = metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
