// Stand-in for SmartRefreshLayout 1.x RefreshHeader: marks a refresh header view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
