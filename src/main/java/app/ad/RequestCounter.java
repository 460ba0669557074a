package app.ad;

public final class RequestCounter {
    public static int requestCount;
    public static int failCount;
}
