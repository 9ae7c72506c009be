// Stand-in for SmartRefreshLayout's refresh listener (the library is not served by any registry).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Called once when a pull, or autoRefresh(), starts a refresh. */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
