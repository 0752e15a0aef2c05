/*
 * Shows a monthly sign-in calendar as a seven-column grid. loadData first fills the grid with 31
 * placeholder days. It then asks the server for the user's sign list, and the answer replaces the
 * grid and sets the sign-in count text. Placeholders and server data share the one datas list that
 * the adapter shows.
 */
package com.quasanex.game.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.SignInResultBean;
import com.quasanex.game.binder.SignDayViewBinder;
import com.quasanex.game.databinding.ActivitySignInBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SignInActivity extends BaseActivity<ActivitySignInBinding> {
    private TextView tvSignDays;
    private RecyclerView rvSign;
    private MultiTypeAdapter adapter;
    /**
     * The adapter always shows this list, so updates change its contents rather than swap it for
     * another list.
     */
    private List<SignInResultBean.SignData> datas = new ArrayList<SignInResultBean.SignData>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        setTitle("签到");
        initView();
    }

    private void initView() {
        tvSignDays = bindingView.tvSignDays;
        rvSign = bindingView.rvSign;
        // The grid then does no nested scrolling of its own, so scrolling is handled by the
        // container around it.
        rvSign.setNestedScrollingEnabled(false);
        // Seven columns put each week of days on one row.
        rvSign.setLayoutManager(new GridLayoutManager(mContext, 7));
        adapter = new MultiTypeAdapter();
        adapter.register(SignInResultBean.SignData.class, new SignDayViewBinder(getItemWidth()));
        rvSign.setAdapter(adapter);

    }

    private int getItemWidth() {
        // Takes 4dp of spacing for each of the 7 cells and 20dp of side padding off the screen
        // width. Example: at 1080px width and 3x density this gives 1080 - 84 - 60 = 936, and
        // integer division gives 133px per cell.
        int width = DimensionUtil.getWidth(mContext) - (SizeUtils.dp2px(4) * 7) - SizeUtils.dp2px(20);
        return width / 7;
    }

    @Override
    protected void loadData() {
        // These 31 placeholder days, each with integral "11", fill the grid until the server
        // replies.
        for (int i = 0; i < 31; i++) {
            SignInResultBean.SignData data = new SignInResultBean.SignData();
            data.setDay(i + 1);
            data.setIntegral("11");
            datas.add(data);
        }
        adapter.setItems(datas);
        adapter.notifyDataSetChanged();
        getSignData();
    }

    private void getSignData() {
        NetworkApi.getInstance().userSignList().subscribe(new HttpResultCallBack<SignInResultBean>() {

            @Override
            public void onSuccess(SignInResultBean signInResultBean) {
                // A null result leaves the placeholder grid in place, and onError does nothing
                // either.
                if (null != signInResultBean) {
                    updateSignData(signInResultBean);
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void updateSignData(SignInResultBean bean) {
        // If the list is null, the current items are kept, but the sign-in count text below is
        // still updated.
        if (null != bean.getList()) {
            datas.clear();
            datas.addAll(bean.getList());
        }
        adapter.setItems(datas);
        adapter.notifyDataSetChanged();
        // Shows the signdays value in red inside the black text "本月累计签到%s天".
        tvSignDays.setText(StringUtil.highLightKeyWord(bean.getSigndays(), R.color.text_black, R.color.colorRed,
                String.format("本月累计签到%s天", bean.getSigndays())));
    }
}
