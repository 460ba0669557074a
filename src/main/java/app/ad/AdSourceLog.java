package app.ad;

/** Shared log helper: message prefix in builder, then source, logged under tag. */
public final class AdSourceLog {

    private AdSourceLog() {
    }

    public static void logInfo(StringBuilder builder, String source, String tag) {
        // Appends to the caller's builder, so reusing one builder repeats the source.
        builder.append(source);
        AdLogger.logInfo(tag, builder.toString());
    }
}
