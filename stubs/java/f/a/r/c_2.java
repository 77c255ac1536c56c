// Stand-in for RxJava 2's shrunk Consumer (io.reactivex.functions.Consumer).
package f.a.r;

import io.reactivex.functions.Consumer;

public interface c_2<T> extends Consumer<T> {
}
