/*
 * Keeps one shared Toast, so repeated messages replace the visible text instead of queueing new
 * toasts. The Context from the first call is the one the Toast is built with.
 */
package com.pribetra.plugin.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil
{
    private static ToastUtil INSTANCE = new ToastUtil();
    private Toast toast;

    private void showToast(Context paramContext, int paramInt)
    {
        // Duration 0 is Toast.LENGTH_SHORT.
        if (this.toast == null)
            this.toast = Toast.makeText(paramContext, paramInt, 0);
        else
            this.toast.setText(paramInt);
        this.toast.show();
    }

    public final void showToast(Context paramContext, CharSequence paramCharSequence)
    {
        if (this.toast == null)
            this.toast = Toast.makeText(paramContext, paramCharSequence, 0);
        else
            this.toast.setText(paramCharSequence);
        this.toast.show();
    }

    public static ToastUtil getInstance()
    {
        return INSTANCE;
    }
    /**
     * Hides the current toast but keeps it for reuse by the next show.
     */
    private void cancelToast()
    {
        if (this.toast != null)
            this.toast.cancel();
    }
}
