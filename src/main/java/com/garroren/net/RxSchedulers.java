package com.garroren.net;

import f.a.k_2;
import f.a.o.b.a;

/**
 * 封装一个线程转换器。
 */

public class RxSchedulers {
    public static <T> k_2<T, T> applySchedulers() {
        // Work is subscribed on a background scheduler and results are observed on the scheduler
        // from f.a.o.b.a.
        return upstream -> upstream.b(f.a.w.a.b())
                .a(a.a());
    }
}
