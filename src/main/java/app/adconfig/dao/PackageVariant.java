package app.adconfig.dao;

import androidx.annotation.NonNull;

import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.Utils;

public final class PackageVariant {

    public static volatile PackageVariant instance;

    @NonNull
    public static PackageVariant getInstance() {
        if (instance == null) {
            synchronized (PackageVariant.class) {
                if (instance == null) {
                    instance = new PackageVariant();
                }
            }
        }
        return instance;
    }

    public final int variant;

    public PackageVariant() {
        String pkg = Utils.getApp().getPackageName();
        if (pkg.equals(u52a_2.ԫ("", ""))) {
            variant = 1;
        } else if (pkg.equals(u52a_2.ԫ("", ""))) {
            variant = 4;
        } else if (pkg.equals(u52a_2.ԫ("", ""))) {
            variant = 2;
        } else if (pkg.equals(u52a_2.ԫ("", ""))) {
            variant = 3;
        } else {
            // unknown package: no variant
            variant = 0;
        }
    }
}
