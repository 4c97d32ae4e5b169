/*
 * Looks up each view that XianZhongFragment's layout must contain by resource id, casts it to the
 * field's type and stores it in the fragment's package-visible field; unbind later clears the same
 * seven fields.
 */
package com.example.zhsq.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class XianZhongFragment$$ViewBinder<T extends com.example.zhsq.fragment.XianZhongFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws an exception naming the quoted field when the id is absent from
     * source, so a layout missing one of these ids stops binding at that view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gv_cx_xz, "field 'gv_cx_xz'");
        target.gv_cx_xz = finder.castView(view, R.id.gv_cx_xz, "field 'gv_cx_xz'");
        view = finder.findRequiredView(source, R.id.gv_cx_cishu, "field 'gv_cx_cishu'");
        target.gv_cx_cishu = finder.castView(view, R.id.gv_cx_cishu, "field 'gv_cx_cishu'");
        view = finder.findRequiredView(source, R.id.tv_cxxz_yhzc_info, "field 'tv_cxxz_yhzc_info'");
        target.tv_cxxz_yhzc_info = finder.castView(view, R.id.tv_cxxz_yhzc_info, "field 'tv_cxxz_yhzc_info'");
        view = finder.findRequiredView(source, R.id.tv_cxzj, "field 'tv_cxzj'");
        target.tv_cxzj = finder.castView(view, R.id.tv_cxzj, "field 'tv_cxzj'");
        view = finder.findRequiredView(source, R.id.tv_jqxbf, "field 'tv_jqxbf'");
        target.tv_jqxbf = finder.castView(view, R.id.tv_jqxbf, "field 'tv_jqxbf'");
        view = finder.findRequiredView(source, R.id.tv_ccxbf, "field 'tv_ccxbf'");
        target.tv_ccxbf = finder.castView(view, R.id.tv_ccxbf, "field 'tv_ccxbf'");
        view = finder.findRequiredView(source, R.id.tv_syxhjbf, "field 'tv_syxhjbf'");
        target.tv_syxhjbf = finder.castView(view, R.id.tv_syxhjbf, "field 'tv_syxhjbf'");
    }

    /**
     * Clears every bound field so the fragment keeps no references to views after its view
     * hierarchy is gone.
     */
    @Override public void unbind(T target) {
        target.gv_cx_xz = null;
        target.gv_cx_cishu = null;
        target.tv_cxxz_yhzc_info = null;
        target.tv_cxzj = null;
        target.tv_jqxbf = null;
        target.tv_ccxbf = null;
        target.tv_syxhjbf = null;
    }
}
