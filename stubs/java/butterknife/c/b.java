// Stand-in for ButterKnife's shrunk butterknife.internal.DebouncingOnClickListener: a(View) is doClick(View).
package butterknife.c;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public abstract class b extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
