/* Stand-in for zwxpay's CheckOderManager (billing service, not served): an order's state is "NOTPAY", or "SUCCESS" only after a test's own setAnswerPaid(true);
 * answered on the main thread. */
package com.zwxpay.android.h5_library.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class CheckOderManager {
    private static boolean answerPaid;

    /** Test hook: whether later queries answer paid. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public void checkState(Activity activity, String prepayId, final QueryPayListener listener) {
        final String state = answerPaid ? "SUCCESS" : "NOTPAY";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.getPayState(state);
            }
        });
    }

    public interface QueryPayListener {
        void getPayState(String payState);
    }
}
