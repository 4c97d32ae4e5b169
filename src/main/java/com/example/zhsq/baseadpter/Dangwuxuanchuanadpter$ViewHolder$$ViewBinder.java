/*
 * Wires the five row views of a Dangwuxuanchuanadpter.ViewHolder to their ids inside an inflated
 * row, and clears them again in unbind. bind runs when the holder is constructed.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Dangwuxuanchuanadpter$ViewHolder$$ViewBinder<T extends Dangwuxuanchuanadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. findRequiredView fails with the quoted field name if the row layout
    // lacks the id, and castView casts the view to the holder field's declared type.
    view = finder.findRequiredView(source, R.id.title_dwxcitem, "field 'titleDwxcitem'");
    target.titleDwxcitem = finder.castView(view, R.id.title_dwxcitem, "field 'titleDwxcitem'");
    view = finder.findRequiredView(source, R.id.more_dwxcitem, "field 'moreDwxcitem'");
    target.moreDwxcitem = finder.castView(view, R.id.more_dwxcitem, "field 'moreDwxcitem'");
    view = finder.findRequiredView(source, R.id.img_dwxcitem, "field 'imgDwxcitem'");
    target.imgDwxcitem = finder.castView(view, R.id.img_dwxcitem, "field 'imgDwxcitem'");
    view = finder.findRequiredView(source, R.id.content_dwxcitem, "field 'contentDwxcitem'");
    target.contentDwxcitem = finder.castView(view, R.id.content_dwxcitem, "field 'contentDwxcitem'");
    view = finder.findRequiredView(source, R.id.time_dwxcitem, "field 'timeDwxcitem'");
    target.timeDwxcitem = finder.castView(view, R.id.time_dwxcitem, "field 'timeDwxcitem'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bound above, so the holder no longer keeps the row's views.
    target.titleDwxcitem = null;
    target.moreDwxcitem = null;
    target.imgDwxcitem = null;
    target.contentDwxcitem = null;
    target.timeDwxcitem = null;
  }
}
