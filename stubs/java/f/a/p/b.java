// Stand-in for RxJava 2's shrunk Disposable (io.reactivex.disposables.Disposable): a = dispose.
package f.a.p;

public interface b {
    void a();
}
