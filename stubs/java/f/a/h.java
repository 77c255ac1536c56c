// Stand-in for RxJava 2's shrunk ObservableEmitter (io.reactivex.ObservableEmitter), handing on to the served emitter.
package f.a;

import io.reactivex.ObservableEmitter;

public class h<T> {
    private final ObservableEmitter<T> emitter;

    h(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    /** onNext */
    public void a(T value) {
        emitter.onNext(value);
    }

    public void onComplete() {
        emitter.onComplete();
    }

    public void onError(Throwable t) {
        emitter.onError(t);
    }
}
