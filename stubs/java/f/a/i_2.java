// Stand-in for RxJava 2's shrunk ObservableOnSubscribe (io.reactivex.ObservableOnSubscribe).
package f.a;

public interface i_2<T> {
    void a(h<T> emitter) throws Exception;
}
