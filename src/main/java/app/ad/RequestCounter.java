package app.ad;

public final class RequestCounter {
    public static int lastIndex;
    public static int failCount;
}
