// Stand-in for SmartRefreshLayout 1.x RefreshLayout: the refresh layout as seen by creators and listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
