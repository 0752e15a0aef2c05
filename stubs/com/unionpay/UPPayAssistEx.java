/* Stand-in for UnionPay's UPPayAssistEx (billing service, not served): no payment is made; the calling activity gets onActivityResult with pay_result "fail",
 * or "success" only after a test's own setAnswerPaid(true). */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;
    private static boolean answerPaid;

    /** Test hook: whether later payments answer paid. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public static void startPay(final Activity activity, String spId, String sysProvider, String tn, String mode) {
        final Intent data = new Intent().putExtra("pay_result", answerPaid ? "success" : "fail");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onResult.setAccessible(true);
                    onResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
