// Stand-in for RxJava 2's shrunk Flowable (io.reactivex.Flowable): the shrunk members hand on to the served class.
package f.a;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

public class d_2<T> {
    private final Flowable<T> flowable;

    private d_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    /** intervalRange(start, count, initialDelay, period, unit) */
    public static d_2<Long> a(long start, long count, long initialDelay, long period, TimeUnit unit) {
        return new d_2<>(Flowable.intervalRange(start, count, initialDelay, period, unit));
    }

    /** observeOn(Scheduler) */
    public d_2<T> a(Scheduler scheduler) {
        return new d_2<>(flowable.observeOn(scheduler));
    }

    /** doOnNext(Consumer) */
    public d_2<T> a(f.a.r.c_2<? super T> onNext) {
        return new d_2<>(flowable.doOnNext(onNext));
    }

    /** doOnComplete(Action) */
    public d_2<T> a(Action onComplete) {
        return new d_2<>(flowable.doOnComplete(onComplete));
    }

    /** subscribe() */
    public f.a.p.b d() {
        return flowable.subscribe()::dispose;
    }
}
