package ad.fragment;

import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class CountdownConsumer implements Consumer<Long> {
    @Override
    public void accept(Long aLong) throws Throwable {
        LogUtils.i(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + (8 - aLong.longValue()));
    }
}
