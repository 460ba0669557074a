package app.ads.callback;

public interface AdMarker {
}
