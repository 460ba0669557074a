package ad.fragment;

import com.google.gson.internal.u52a_2;
import app.ad.AdLogger;

import io.reactivex.rxjava3.functions.Consumer;

public final class CountdownConsumer implements Consumer<Long> {
    @Override
    public void accept(Long elapsedSeconds) throws Throwable {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + (8 - elapsedSeconds));
    }
}
