// Stand-in for IndexStickyView (cn.ittiger): a vertical RecyclerView list showing an
// IndexStickyViewAdapter (no sticky header or side index bar).
package cn.ittiger.indexlist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.ittiger.indexlist.adapter.IndexStickyViewAdapter;

public class IndexStickyView extends FrameLayout {
    private final RecyclerView recyclerView;

    public IndexStickyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(IndexStickyViewAdapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }
}
