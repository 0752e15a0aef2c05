/*
 * Shows a short toast with the given text.
 */
package com.quasanex.game.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast
 */
public class T {

    public static void s(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
