/*
 * Keeps the charging flag in the shared PhoneInfoMap up to date by listening to battery-change and
 * power connect or disconnect broadcasts and deriving one boolean from each.
 */
package com.quasanex.game.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.quasanex.game.http.PhoneInfoMap;

/**
 * @desc : 充电状态广播，更新公共参数中的充电状态
 */
public class BatteryBroadcastReceiver extends BroadcastReceiver implements ReceiverManager.IReceiver {

    @Override
    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state is delivered
        // as soon as the receiver registers and the flag is set without waiting for a change.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        context.registerReceiver(this, filter);
    }

    @Override
    public void unRegister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isCharging;
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            // -1 is the fallback when the status extra is missing and counts as not charging; a
            // full battery is counted as charging.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;
        } else {
            // Power broadcasts carry no status, so connected means charging and disconnected means
            // not charging.
            isCharging = Intent.ACTION_POWER_CONNECTED.equals(intent.getAction());
        }
        PhoneInfoMap.getInstance().updateChargeState(isCharging);
    }
}
