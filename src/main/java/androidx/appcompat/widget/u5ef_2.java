package androidx.appcompat.widget;

import app.ad.AdLogger;

/** Shared log helper: message prefix in builder, then source, logged under tag. */
public final class u5ef_2 {

    private u5ef_2() {
    }

    public static void ԭ(StringBuilder builder, String source, String tag) {
        builder.append(source);
        AdLogger.logInfo(tag, builder.toString());
    }
}
