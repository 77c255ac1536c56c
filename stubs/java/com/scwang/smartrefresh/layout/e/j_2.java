// Stand-in for SmartRefreshLayout's shrunk api.RefreshLayout (parameter type of the g.e_2 callbacks).
package com.scwang.smartrefresh.layout.e;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface j_2 extends RefreshLayout {
}
