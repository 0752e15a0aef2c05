/*
 * Singleton holding a fixed list of receivers, battery and app-install, built once in the private
 * constructor. register and unRegister forward the given context to each receiver in list order.
 */
package com.quasanex.game.receiver;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 广播管理类
 */
public class ReceiverManager {

    List<IReceiver> receiverList = new ArrayList<>();

    /**
     * The JVM initializes this holder once, on the first getInstance call, so the manager is
     * created lazily.
     */
    private static class SingletonHolder {
        private static ReceiverManager instance = new ReceiverManager();
    }

    public static ReceiverManager getInstance() {
        return SingletonHolder.instance;
    }

    private ReceiverManager() {
        receiverList.add(new BatteryBroadcastReceiver());
        receiverList.add(new AppInstallReceiver());
    }

    public void register(Context context) {
        for (IReceiver iReceiver: receiverList) {
            iReceiver.register(context);
        }
    }

    /**
     * Should get the same context that was passed to register.
     */
    public void unRegister(Context context) {
        for (IReceiver iReceiver: receiverList) {
            iReceiver.unRegister(context);
        }
    }

    public interface IReceiver {
        void register(Context context);
        void unRegister(Context context);
    }
}
