package com.garroren.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 封装一个线程转换器。
 */

public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Work is subscribed on a background scheduler and results are observed on the scheduler
        // from AndroidSchedulers.
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
