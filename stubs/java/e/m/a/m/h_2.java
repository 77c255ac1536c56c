// Stand-in for GSYVideoPlayer's shrunk LockClickListener (e.m.a.m.h_2): a(view, lock) is its onClick.
package e.m.a.m;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public interface h_2 extends LockClickListener {
    void a(View view, boolean lock);

    @Override
    default void onClick(View view, boolean lock) {
        a(view, lock);
    }
}
