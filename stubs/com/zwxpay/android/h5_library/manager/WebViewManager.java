/* Stand-in for zwxpay's WebViewManager (billing service, not served): its WeChat H5 pay page can't be reached here, so nothing is shown and nothing is paid. */
package com.zwxpay.android.h5_library.manager;

import android.app.Activity;

public class WebViewManager {

    public WebViewManager(Activity activity, boolean showLoading) {
    }

    public void showWeiXinView(String url) {
    }
}
