/*
 * Binds the payment-result screen's fourteen views to fields of a Jiaofeijieguo target by resource
 * id, and sends clicks on its two buttons to target.onViewClicked. bind looks up each view in
 * source through the Finder and casts it to the field's declared type. unbind nulls the same
 * fields. All lookups are required, so every id must exist in the layout when bind runs.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Jiaofeijieguo$$ViewBinder<T extends Jiaofeijieguo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single holder reused for every lookup. It carries each view from findRequiredView to
    // castView and, for the two buttons, also receives the click listener.
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so a layout missing any of these ids cannot be bound at all.
    view = finder.findRequiredView(source, R.id.zhifuzhuangtai_jfjg, "field 'zhifuzhuangtaiJfjg'");
    // castView converts to the field's declared type (TextView here), so a view of another class
    // under this id fails during bind rather than at first use.
    target.zhifuzhuangtaiJfjg = finder.castView(view, R.id.zhifuzhuangtai_jfjg, "field 'zhifuzhuangtaiJfjg'");
    view = finder.findRequiredView(source, R.id.zhifujineoryuanyin_jfjg, "field 'zhifujineoryuanyinJfjg'");
    target.zhifujineoryuanyinJfjg = finder.castView(view, R.id.zhifujineoryuanyin_jfjg, "field 'zhifujineoryuanyinJfjg'");
    view = finder.findRequiredView(source, R.id.zhifujieguobg_jfjg, "field 'zhifujieguobgJfjg'");
    // This id must resolve to a LinearLayout, matching the field type.
    target.zhifujieguobgJfjg = finder.castView(view, R.id.zhifujieguobg_jfjg, "field 'zhifujieguobgJfjg'");
    view = finder.findRequiredView(source, R.id.dingdancontent1_jfjg, "field 'dingdancontent1Jfjg'");
    target.dingdancontent1Jfjg = finder.castView(view, R.id.dingdancontent1_jfjg, "field 'dingdancontent1Jfjg'");
    view = finder.findRequiredView(source, R.id.dingdancontent2_jfjg, "field 'dingdancontent2Jfjg'");
    target.dingdancontent2Jfjg = finder.castView(view, R.id.dingdancontent2_jfjg, "field 'dingdancontent2Jfjg'");
    view = finder.findRequiredView(source, R.id.feiyongzongji_fkxq, "field 'feiyongzongjiFkxq'");
    target.feiyongzongjiFkxq = finder.castView(view, R.id.feiyongzongji_fkxq, "field 'feiyongzongjiFkxq'");
    view = finder.findRequiredView(source, R.id.zhangdanleixing_fkxq, "field 'zhangdanleixingFkxq'");
    target.zhangdanleixingFkxq = finder.castView(view, R.id.zhangdanleixing_fkxq, "field 'zhangdanleixingFkxq'");
    view = finder.findRequiredView(source, R.id.shijianqujian_fkxq, "field 'shijianqujianFkxq'");
    target.shijianqujianFkxq = finder.castView(view, R.id.shijianqujian_fkxq, "field 'shijianqujianFkxq'");
    view = finder.findRequiredView(source, R.id.zhifushijian_fkxq, "field 'zhifushijianFkxq'");
    target.zhifushijianFkxq = finder.castView(view, R.id.zhifushijian_fkxq, "field 'zhifushijianFkxq'");
    view = finder.findRequiredView(source, R.id.zhifufangshi_fkxq, "field 'zhifufangshiFkxq'");
    target.zhifufangshiFkxq = finder.castView(view, R.id.zhifufangshi_fkxq, "field 'zhifufangshiFkxq'");
    view = finder.findRequiredView(source, R.id.shifujine_fkxq, "field 'shifujineFkxq'");
    target.shifujineFkxq = finder.castView(view, R.id.shifujine_fkxq, "field 'shifujineFkxq'");
    view = finder.findRequiredView(source, R.id.zhifuxinxilinear_jfjg, "field 'zhifuxinxilinearJfjg'");
    target.zhifuxinxilinearJfjg = finder.castView(view, R.id.zhifuxinxilinear_jfjg, "field 'zhifuxinxilinearJfjg'");
    // The description names both the field and the method because this one view fills bt1Jfjg and
    // also triggers onViewClicked.
    view = finder.findRequiredView(source, R.id.bt1_jfjg, "field 'bt1Jfjg' and method 'onViewClicked'");
    target.bt1Jfjg = finder.castView(view, R.id.bt1_jfjg, "field 'bt1Jfjg'");
    // The debouncing listener ignores a second click that arrives before its re-enable has run on
    // the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so onViewClicked can branch on its id; both buttons
        // share that single handler.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt2_jfjg, "field 'bt2Jfjg' and method 'onViewClicked'");
    target.bt2Jfjg = finder.castView(view, R.id.bt2_jfjg, "field 'bt2Jfjg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on the views, so the
    // target must not read these fields after unbind.
    target.zhifuzhuangtaiJfjg = null;
    target.zhifujineoryuanyinJfjg = null;
    target.zhifujieguobgJfjg = null;
    target.dingdancontent1Jfjg = null;
    target.dingdancontent2Jfjg = null;
    target.feiyongzongjiFkxq = null;
    target.zhangdanleixingFkxq = null;
    target.shijianqujianFkxq = null;
    target.zhifushijianFkxq = null;
    target.zhifufangshiFkxq = null;
    target.shifujineFkxq = null;
    target.zhifuxinxilinearJfjg = null;
    target.bt1Jfjg = null;
    target.bt2Jfjg = null;
  }
}
