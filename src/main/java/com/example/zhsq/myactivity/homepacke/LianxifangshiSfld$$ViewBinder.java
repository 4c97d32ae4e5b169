/*
 * Connects the LianxifangshiSfld layout to its fields: three text views that show phone numbers
 * and three row layouts that can be tapped. bind finds each required view by id and casts it into
 * the target field. On every row it attaches a debouncing listener that passes the tapped view to
 * target.onViewClicked, which picks the number by view id. unbind clears all six references.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class LianxifangshiSfld$$ViewBinder<T extends LianxifangshiSfld> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each of these
    // ids must be in the inflated layout.
    view = finder.findRequiredView(source, R.id.wuyebulianxidianhua_lxfs, "field 'wuyebulianxidianhuaLxfs'");
    target.wuyebulianxidianhuaLxfs = finder.castView(view, R.id.wuyebulianxidianhua_lxfs, "field 'wuyebulianxidianhuaLxfs'");
    view = finder.findRequiredView(source, R.id.wuyebu_lxfs, "field 'wuyebuLxfs' and method 'onViewClicked'");
    target.wuyebuLxfs = finder.castView(view, R.id.wuyebu_lxfs, "field 'wuyebuLxfs'");
    // Debouncing drops rapid repeat taps, so one tap makes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dangzuzhibulianxidianhua_lxfs, "field 'dangzuzhibulianxidianhuaLxfs'");
    target.dangzuzhibulianxidianhuaLxfs = finder.castView(view, R.id.dangzuzhibulianxidianhua_lxfs, "field 'dangzuzhibulianxidianhuaLxfs'");
    view = finder.findRequiredView(source, R.id.dangzuzhibu_lxfs, "field 'dangzuzhibuLxfs' and method 'onViewClicked'");
    target.dangzuzhibuLxfs = finder.castView(view, R.id.dangzuzhibu_lxfs, "field 'dangzuzhibuLxfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.juminweiyuanhuilianxidianhua_lxfs, "field 'juminweiyuanhuilianxidianhuaLxfs'");
    target.juminweiyuanhuilianxidianhuaLxfs = finder.castView(view, R.id.juminweiyuanhuilianxidianhua_lxfs, "field 'juminweiyuanhuilianxidianhuaLxfs'");
    view = finder.findRequiredView(source, R.id.juminweiyuanhui_lxfs, "field 'juminweiyuanhuiLxfs' and method 'onViewClicked'");
    target.juminweiyuanhuiLxfs = finder.castView(view, R.id.juminweiyuanhui_lxfs, "field 'juminweiyuanhuiLxfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Listeners set in bind are not removed here; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.wuyebulianxidianhuaLxfs = null;
    target.wuyebuLxfs = null;
    target.dangzuzhibulianxidianhuaLxfs = null;
    target.dangzuzhibuLxfs = null;
    target.juminweiyuanhuilianxidianhuaLxfs = null;
    target.juminweiyuanhuiLxfs = null;
  }
}
