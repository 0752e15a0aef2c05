/*
 * Shows a TjBannerTop's banner list as an auto-playing image carousel and routes a tap on a slide
 * by that slide's AdImage type_name. Sizing and the delay are set once, when the holder is
 * created. Images, loader, page transformer, start and the click listener are applied on every
 * bind. getImages turns each AdImage's image into a full URL through NetworkApi.getImageUrl and
 * keeps list order. That order lets a slide's position index the same entry of getBannerList in
 * the click handler.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.AdImage;
import com.quasanex.game.bean.TjBannerTop;
import com.quasanex.game.databinding.ItemTjModuleBannerBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.mine.GiftDetailsActivity;
import com.quasanex.game.util.GlideImageLoader;
import com.quasanex.game.util.ViewHelper;
import com.quasanex.game.view.widget.ZoomOutPageTransformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TjTopBannerViewBinder extends ItemViewBinder<TjBannerTop, BaseViewHolder<ItemTjModuleBannerBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemTjModuleBannerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        ItemTjModuleBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_tj_module_banner, parent, false);
        // The 750 by 300 sizing and the 3000 delay run once per holder, so rebinding a recycled
        // holder does not repeat them.
        ViewHelper.setResetViewWH(binding.banner,750,300);
        //轮播图
        //轮播时间间隔
        binding.banner.setDelayTime(3000);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemTjModuleBannerBinding> holder,
            @NonNull final TjBannerTop item) {
        // Each bind replaces the image list and calls start again, so the carousel always reflects
        // the current bean.
        holder.getBinding().banner.setImages(getImages(item.getBannerList()))
                .setImageLoader(new GlideImageLoader())
                .setPageTransformer(false,new ZoomOutPageTransformer())
                .start();
        holder.getBinding().banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An unknown type_name falls through all branches and the tap does nothing. equals
                // on the literal tolerates a null type_name.
                if ("game".equals(item.getBannerList().get(position).getType_name())){
                    AppManager.readyGoGameDetails(holder.getContext(),""+item.getBannerList().get(position).getTarget_id());
                }else if ("url".equals(item.getBannerList().get(position).getType_name())){
                    Bundle bundle = new Bundle();
                    // The url, title and showTitle extras match the ones the other binders build
                    // for WebViewActivity.
                    bundle.putString("url",item.getBannerList().get(position).getUrl());
                    bundle.putString("title",item.getBannerList().get(position).getName());
                    bundle.putBoolean("showTitle",true);
                    AppManager.readyGo(holder.getContext(),WebViewActivity.class,bundle);
                }else if("gift".equals(item.getBannerList().get(position).getType_name())){
                    Bundle bundle = new Bundle();
                    // gift_id is sent as text; for example, a target id of 7 becomes "7".
                    bundle.putString("gift_id",""+item.getBannerList().get(position).getTarget_id());
                    AppManager.readyGo(holder.getContext(), GiftDetailsActivity.class, bundle);
                }
            }
        });

    }

    private List<String> getImages(List<AdImage> list){
        List<String> images = new ArrayList<>();
        for (AdImage bean : list){
            images.add(NetworkApi.getImageUrl(bean.getImage()));
        }
        return images;
    }

    private List<String> getText(List<AdImage> list){
        List<String> text = new ArrayList<>();
        for (AdImage bean : list){
            text.add(bean.getName());
        }
        return text;
    }
}
