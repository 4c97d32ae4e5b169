// Stand-in for Banner 1.4 listener.OnBannerClickListener: the clicked page, counted from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
