/*
 * Shows each day of a sign-in calendar as a fixed-size tile with the day number, a signed or
 * unsigned icon and, for signed days, the coins earned. Tapping a tile sends a sign-in request. On
 * success the adapter's entry for today's day of month is marked signed, the whole list is
 * redrawn, and a toast reports the outcome. The list is read and changed through getAdapter(), so
 * every item in it must be a SignData.
 */
package com.quasanex.game.binder;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.SignInResultBean;
import com.quasanex.game.bean.UserSignResultBean;
import com.quasanex.game.databinding.ItemRvSignBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

import java.util.Calendar;

import me.drakeet.multitype.ItemViewBinder;

public class SignDayViewBinder extends ItemViewBinder<SignInResultBean.SignData,BaseViewHolder<ItemRvSignBinding>> {

    private int ivWidth;
    private int ivHeight;

    public SignDayViewBinder(int width){
        this.ivWidth = width;
        // Height keeps a 141:204 width-to-height ratio; for example a width of 282 gives
        // 282/141*204 = 408, and the final cast truncates any fraction.
        ivHeight = (int)(ivWidth*1.0f/141*204);
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvSignBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvSignBinding signBinding = DataBindingUtil.inflate(inflater, R.layout.item_rv_sign, parent, false);

        return new BaseViewHolder<>(signBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemRvSignBinding> holder, @NonNull final SignInResultBean.SignData item) {
        FrameLayout flRoot = holder.getBinding().flRoot;
        // Every tile takes the size computed in the constructor, replacing the size set in the
        // layout file.
        flRoot.getLayoutParams().width = ivWidth;
        flRoot.getLayoutParams().height = ivHeight;


        TextView tvSignDay = holder.getBinding().tvSignDay;
        TextView tvShowScore = holder.getBinding().tvShowScore;

        tvSignDay.setText(item.getDay()+"");

        ImageView ivSignStatus = holder.getBinding().ivSignStatus;
        //签到状态(2:已签到)

        if ("2".equals(item.getSigned())){
            tvShowScore.setText(item.getIntegral()+"金币");
            tvShowScore.setVisibility(View.VISIBLE);

            ivSignStatus.setImageResource(R.mipmap.signin_on);
            // A disabled view does not pass taps to its click listener, so only unsigned days can
            // start a request.
            flRoot.setEnabled(false);
        }else {
            tvShowScore.setVisibility(View.INVISIBLE);

            ivSignStatus.setImageResource(R.mipmap.signin_off);
            flRoot.setEnabled(true);
        }

        // The listener is set again on each bind because holders are recycled, and it ignores
        // which day was tapped.
        flRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userSign(holder.getContext());
            }
        });
    }


    /**
     * The returned holder receives the response bean, or null when the response is empty or the
     * request fails.
     */
    private MutableLiveData<UserSignResultBean> userSign(final Context mContext){
        final MutableLiveData<UserSignResultBean> mutableLiveData = new MutableLiveData<>();
        NetworkApi.getInstance().userSignAdd()
                .subscribe(new HttpResultCallBack<UserSignResultBean>() {
                    @Override
                    public void onSuccess(UserSignResultBean t) {
                        if (t!=null) {

                            //状态(1-失败，2-成功)
                            if ("2".equals(t.getStatus())){
                                //签到的是今天，不是点中的那天
                                for (Object day : getAdapter().getItems()) {
                                    // The tile to mark is chosen by the device's current day of
                                    // month; on the 7th, the item whose day is 7 is set to "2"
                                    // whichever tile was tapped.
                                    if (((SignInResultBean.SignData) day).getDay() == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                                        ((SignInResultBean.SignData) day).setSigned("2");
                                    }
                                }
                                getAdapter().notifyDataSetChanged();

                                T.s(mContext,"签到成功");
                            }else if ("1".equals(t.getStatus())){
                                T.s(mContext,"签到失败");
                            }
                            // Status values other than "1" or "2" show no toast but are still
                            // published here.
                            mutableLiveData.setValue(t);
                        } else {
                            T.s(mContext,"签到失败");

                            mutableLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        T.s(mContext,msg);
                        mutableLiveData.setValue(null);
                    }
                });
        return mutableLiveData;
    }



}
