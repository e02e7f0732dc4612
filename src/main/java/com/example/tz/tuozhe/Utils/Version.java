/*
 * Returns this app's own version name, which the server calls send as "version". A failed lookup
 * yields an empty string.
 */
package com.example.tz.tuozhe.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Version {

    //版本名
    public static String PackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
