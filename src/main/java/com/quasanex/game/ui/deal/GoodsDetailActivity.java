/*
 * Goods detail screen. The "id" extra is parsed to an int on each resume. GoodsDetailViewModel
 * receives the adapter and binding and loads the listing, and each non-null result is stored in
 * data and sets which order actions are visible based on status. Clicks for collect, game details,
 * buy, more and delete all do nothing until the binding holds a bean. A GoodsHandlerEvent with
 * type 0 opens the editor in mode 1 and closes this screen. Type 1 asks for confirmation, delists
 * the goods, posts SaleGameAccountListRefreshEvent and closes.
 */
package com.quasanex.game.ui.deal;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.DealAccountGoodsBean;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.binder.DealItemGoodsPhotoViewBinder;
import com.quasanex.game.databinding.ActivityGameGoodsDetailsBinding;
import com.quasanex.game.event.GoodsHandlerEvent;
import com.quasanex.game.event.SaleGameAccountListRefreshEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.listener.IConfirmListener;
import com.quasanex.game.ui.mine.HuoPayActivity;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.AccountMoreHandlerDialog;
import com.quasanex.game.view.dialog.CommonDialog;
import com.quasanex.game.view.dialog.DealTipDialog;
import com.quasanex.game.viewmodel.deal.GoodsDetailViewModel;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情
 */

public class GoodsDetailActivity extends BaseActivity<ActivityGameGoodsDetailsBinding> implements View.OnClickListener {

    private RecyclerView rvImage;
    private MultiTypeAdapter adapter;
    private GoodsDetailViewModel viewModel;
    /**
     * Comes from the "id" extra and is passed to Integer.parseInt in onResume and in collect, so
     * it must be a decimal integer string; parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String id;
    /**
     * 0 means not yet known. The first click copies the value from the bound bean, and afterwards
     * it holds the latest collect result.
     */
    private int is_like = 0;//0未知
    private CountDownTimer countDownTimer;
    private LinearLayout llOrderHandler;
    private TextView tvDel;

    /**
     * Null until the first load result reaches setData. The more action checks it; edit and the
     * status logic read it directly.
     */
    private DealAccountGoodsBean data;
    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_goods_details);
        setTitle("商品详情");
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        initView();
        initEvent();
    }

    private void initView(){
        rvImage = bindingView.rvImage;
        rvImage.setNestedScrollingEnabled(false);
        // Image URLs are plain Strings drawn by the photo binder in a three-column grid that
        // scrolls with the page.
        rvImage.setLayoutManager(new GridLayoutManager(mContext,3));

        llOrderHandler = bindingView.llOrderHandler;
        tvDel = bindingView.tvDel;
        tvDel.setOnClickListener(this);

        adapter = new MultiTypeAdapter();
        adapter.register(String.class,new DealItemGoodsPhotoViewBinder());
        rvImage.setAdapter(adapter);

        bindingView.ivCollect.setOnClickListener(this);
        bindingView.ivGameDetail.setOnClickListener(this);
        bindingView.btnBuy.setOnClickListener(this);
        // All of these clicks are routed to onClick below.
        bindingView.tvMore.setOnClickListener(this);

    }

    private void initEvent() {
        viewModel = ViewModelProviders.of(this).get(GoodsDetailViewModel.class);
        viewModel.setAdapter(adapter);
        // onClick reads the goods bean from this binding.
        viewModel.setBinding(bindingView);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume; only non-null results are applied.
        viewModel.loadData(Integer.parseInt(id)).observe(this, bean -> {
            if(null != bean){
                setData(bean);
            }
        });

    }

    private void setData(DealAccountGoodsBean data){
        this.data = data;
        int status =  data.getStatus();
        // Status 1 or 2 shows the order bar and the delete button, 3 or 4 hides the bar, 5 shows
        // only the bar, and any other value hides the bar. The delete button is only ever made
        // visible here, never hidden.
        if(1 == status || 2 == status){
            llOrderHandler.setVisibility(View.VISIBLE);
            tvDel.setVisibility(View.VISIBLE);
        }else if(3 == status || 4 == status){
            llOrderHandler.setVisibility(View.GONE);
        }else if(5 == status){
            llOrderHandler.setVisibility(View.VISIBLE);
        }else{
            llOrderHandler.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void goodsHandler(GoodsHandlerEvent goodsHandlerEvent){
        // Type 0 edits and type 1 delists; any other type is ignored.
        if(0 == goodsHandlerEvent.type){
            edit();
        }else if(1 == goodsHandlerEvent.type){
            del();
        }

    }
    private void edit(){
        Bundle bundle = new Bundle();
        // Mode 1 is sent together with the listing's current fields. Values are turned into
        // strings by concatenation, so a null name or role becomes the text "null". Both "sellId"
        // and "account_id" carry goods_id.
        bundle.putInt("mode",1);
        bundle.putString("sellId",data.getGoods_id()+"");
        bundle.putString("title",data.getTitle());
        bundle.putString("gameId",data.getGame_id()+"");
        bundle.putString("mg_mem_id",data.getMg_mem_id()+"");
        bundle.putString("game_name",""+data.getGamename());
        bundle.putString("account_id",""+data.getGoods_id());
        bundle.putString("accountNickName",data.getRole_name()+"");
        bundle.putString("server",data.getServer_name());
        bundle.putString("serverId",data.getServer_id());
        bundle.putString("price",""+data.getPrice());
        bundle.putString("desc",data.getDescription());
        // The cast requires getImage to return an ArrayList at runtime; any other List type throws
        // ClassCastException.
        bundle.putStringArrayList("imgs",(ArrayList<String>) data.getImage());
        AppManager.readyGo(mContext,ChoiceSaleAccountActivity.class,bundle);
        finish();
    }
    private void del(){
        // The cancel request is only sent after the user confirms in the dialog.
        CommonDialog.show(mContext, "是否确认下架该商品？", new CommonDialog.OnClickDialogListener() {
            @Override
            public void ok() {
                NetworkApi.getInstance().goodsOrderCancel(id).subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean data) {
                        T.s(mContext,"下架成功");
                        // Posts an event so subscribed list screens reload, then closes this
                        // screen.
                        EventBus.getDefault().post(new SaleGameAccountListRefreshEvent());//刷新列表
                        finish();
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(mContext,msg);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        DealAccountGoodsBean bean = bindingView.getBean();
        // Every action is skipped until the loaded bean has reached the binding.
        if(null == bean){
            return;
        }
        if(0 == is_like){
            // Seeded from the bean only while still 0, so later values come from collect results.
            is_like = bindingView.getBean().getIs_like();
        }

        switch (view.getId()){
            case R.id.iv_collect:
                if(!LoginControl.isLogin()){
                    T.s(this, "请先登录");
                    return;
                }
                // The icon stays unclickable until a non-null collect result starts the one-second
                // timer, which blocks repeated taps.
                bindingView.ivCollect.setClickable(false);
                // If is_like is 1, type 2 is sent; any other is_like sends type 1. The returned
                // value 2 shows the selected icon.
                int type= 2;
                if(is_like != 1){
                    type = 1;
                }
                // Each tap observes the LiveData returned by collect and stores its result in
                // is_like.
                viewModel.collect(Integer.parseInt(id),type).observe(this, integer -> {
                    if(null!=integer){
                        is_like = integer;
                        bindingView.ivCollect.setImageResource(integer == 2 ? R.mipmap.jiaoyi_shoucan_selected : R.mipmap.jiaoyi_shoucan_default);
                        startCodeTime(1);
                    }
                });
                break;
            case R.id.iv_game_detail:
                AppManager.readyGoGameDetails(GoodsDetailActivity.this,bindingView.getBean().getGame_id(),0);

                break;
            case R.id.btn_buy:
                // Buying is offered unless is_mine is 2. Confirming dialog 2 opens the pay screen
                // with the goods id.
                if(bindingView.getBean().getIs_mine() != 2){
                        DealTipDialog.show(mContext, 2, new IConfirmListener() {
                            @Override
                            public void confirm() {
                                Bundle bundle = new Bundle();
                                bundle.putString("goods_id",id);
                                readyGo(HuoPayActivity.class,bundle);
                            }
                        });
                }
                break;
            case R.id.tv_more:
            case R.id.iv_more:
                // Both ids open the more dialog with the current status, but only once data has
                // loaded.
                if(null != data){
                    AccountMoreHandlerDialog.show(mContext,data.getStatus());
                }
                break;
            case R.id.tv_del:
                del();
                break;
        }
    }
    /**
     * time is in seconds, so 1 gives a 1000 ms countdown with 1000 ms ticks. onTick does nothing
     * and only onFinish matters, where the collect icon becomes clickable again.
     */
    private void startCodeTime(int time) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                bindingView.ivCollect.setClickable(true);
            }
        }.start();
    }
}
