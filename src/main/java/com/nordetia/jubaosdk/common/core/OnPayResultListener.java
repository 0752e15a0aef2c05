/*
 * Callback pair that reports a payment outcome with a numeric code, a message and the order
 * number, as either success or failure; it is Serializable so it can travel inside serialized
 * objects.
 */
package com.nordetia.jubaosdk.common.core;

import java.io.Serializable;

public interface OnPayResultListener extends Serializable {
   void onSuccess(Integer code, String message, String orderNumber);
   void onFailed(Integer code, String message, String orderNumber);
}
