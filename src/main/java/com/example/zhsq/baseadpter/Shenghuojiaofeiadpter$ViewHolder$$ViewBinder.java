/*
 * Connects the five TextViews of a Shenghuojiaofeiadpter row holder to the views of a row layout
 * by id, and clears them again. bind looks up each id in source through the finder, which fails
 * when an id is absent, and casts the view into the matching holder field. unbind nulls the same
 * five fields.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Shenghuojiaofeiadpter$ViewHolder$$ViewBinder<T extends Shenghuojiaofeiadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds the view for one id and then casts it to the type of the field. The
     * quoted description names the field in the finder's error when the id is missing or the type
     * does not match.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.jiaofeishijian_shjfitem, "field 'jiaofeishijian_shjfitem'");
        target.jiaofeishijian_shjfitem = finder.castView(view, R.id.jiaofeishijian_shjfitem, "field 'jiaofeishijian_shjfitem'");
        view = finder.findRequiredView(source, R.id.leixing_shjfitem, "field 'leixingShjfitem'");
        target.leixingShjfitem = finder.castView(view, R.id.leixing_shjfitem, "field 'leixingShjfitem'");
        view = finder.findRequiredView(source, R.id.qixian_shjfitem, "field 'qixianShjfitem'");
        target.qixianShjfitem = finder.castView(view, R.id.qixian_shjfitem, "field 'qixianShjfitem'");
        view = finder.findRequiredView(source, R.id.jine_shjfitem, "field 'jineShjfitem'");
        target.jineShjfitem = finder.castView(view, R.id.jine_shjfitem, "field 'jineShjfitem'");
        view = finder.findRequiredView(source, R.id.zhuangtai_shjfitem, "field 'zhuangtaiShjfitem'");
        target.zhuangtaiShjfitem = finder.castView(view, R.id.zhuangtai_shjfitem, "field 'zhuangtaiShjfitem'");
    }

    /**
     * Clears exactly the fields bind filled, so no row view stays reachable through the holder.
     * Reading these fields after this throws a NullPointerException until bind runs again.
     */
    @Override public void unbind(T target) {
        target.jiaofeishijian_shjfitem = null;
        target.leixingShjfitem = null;
        target.qixianShjfitem = null;
        target.jineShjfitem = null;
        target.zhuangtaiShjfitem = null;
    }
}
