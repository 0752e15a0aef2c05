/* Stand-in for banner 1.x's OnBannerListener (com.youth:banner is not served): told which page of a Banner was tapped. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
