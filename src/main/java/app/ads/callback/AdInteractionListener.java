package app.ads.callback;

public interface AdInteractionListener {
    void onAdClick();
    void onAdShow();
}
