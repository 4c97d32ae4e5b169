// Stand-in for IndexStickyView (cn.ittiger) OnItemClickListener: a tap on a content row.
package cn.ittiger.indexlist.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View childView, int position, T item);
}
