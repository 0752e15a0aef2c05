/*
 * Wraps three rebate requests, and each one returns a new LiveData that the network callback fills
 * later. The amount and server-info lookups post null on error, so observers can tell a failure
 * from a success. applyRebate only shows the error as a toast and leaves its LiveData unset.
 * applyRebate first builds a form map from its arguments and then sends it.
 */
package com.quasanex.game.viewmodel.deal;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.RebateAmountBean;
import com.quasanex.game.bean.RebateServerDataBean;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

import java.util.HashMap;
import java.util.Map;

public class RebateApplyViewModel extends ViewModel {

    /**
     * A failed lookup still delivers a value, null, so the observer fires on both success and
     * failure.
     */
    public MutableLiveData<RebateAmountBean> getRebateAmount(String game_id, String serverName, String roleName) {
        final MutableLiveData<RebateAmountBean> data = new MutableLiveData<>();
        NetworkApi.getInstance().getRebateAmount(game_id, serverName, roleName)
                .subscribe(new HttpResultCallBack<RebateAmountBean>() {
                    @Override
                    public void onSuccess(RebateAmountBean dataBean) {
                        data.setValue(dataBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        data.setValue(null);
                    }
                });

        return data;
    }


    /**
     * Follows the same pattern as getRebateAmount: the server data on success, null on error.
     */
    public MutableLiveData<RebateServerDataBean> getRebateServerInfo(String game_id) {
        final MutableLiveData<RebateServerDataBean> data = new MutableLiveData<>();
        NetworkApi.getInstance().getRebateServerInfo(game_id)
                .subscribe(new HttpResultCallBack<RebateServerDataBean>() {

                    @Override
                    public void onSuccess(RebateServerDataBean dataBean) {
                        data.setValue(dataBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        data.setValue(null);
                    }
                });

        return data;
    }

    public MutableLiveData<StatusBean> applyRebate(String gameId, String serverId, String serverName,
                                                   String roleId, String roleName, String mgMemId, String mobile, String remark,
                                                   String startDate, String endDate) {
        // game_id, mobile, start_date and end_date are always put, even when they are null. The
        // other six fields are added only when TextUtils.isEmpty is false, so null and empty
        // strings are left out of the request.
        Map<String, String> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("mobile", mobile);
        if (!TextUtils.isEmpty(remark))
            map.put("remark", remark);
        if (!TextUtils.isEmpty(serverId))
            map.put("server_id", serverId);
        if (!TextUtils.isEmpty(serverName))
            map.put("server_name", serverName);
        if (!TextUtils.isEmpty(roleId))
            map.put("role_id", roleId);
        if (!TextUtils.isEmpty(roleName))
            map.put("role_name", roleName);
        if (!TextUtils.isEmpty(mgMemId))
            map.put("mg_mem_id", mgMemId);
        map.put("start_date", startDate);
        map.put("end_date", endDate);
        // On success the LiveData gets the server's StatusBean. On error it is never set, so an
        // observer sees no change and the message appears only in the toast.
        final MutableLiveData<StatusBean> result = new MutableLiveData<>();
        NetworkApi.getInstance().applyRebate(map)
                .subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean data) {
                        result.setValue(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        T.s(HuoApplication.getInstance(), msg);
                    }
                });
        return result;
    }
}
