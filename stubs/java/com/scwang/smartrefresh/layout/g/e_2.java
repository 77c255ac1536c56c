// Stand-in for SmartRefreshLayout's shrunk listener.OnRefreshLoadMoreListener: a = onLoadMore, b = onRefresh.
package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.e.j_2;

public interface e_2 {
    void a(j_2 refreshLayout);

    void b(j_2 refreshLayout);
}
