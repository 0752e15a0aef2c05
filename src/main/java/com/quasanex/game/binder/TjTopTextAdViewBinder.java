/*
 * Shows a TjTextAdTop's text ads in a scrolling MarqueeView, next to a rank entry. getText builds
 * the marquee lines from the AdImage names in list order. A tapped line's position indexes back
 * into getTexthomeList and routes by type_name to game details, WebViewActivity or
 * GiftDetailsActivity. An empty list hides the marquee, while tvRank always opens
 * GameRankActivity.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.AdImage;
import com.quasanex.game.bean.TjTextAdTop;
import com.quasanex.game.databinding.ItemTjModuleTextadBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.game.GameRankActivity;
import com.quasanex.game.ui.mine.GiftDetailsActivity;
import com.quasanex.game.view.widget.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TjTopTextAdViewBinder extends ItemViewBinder<TjTextAdTop, BaseViewHolder<ItemTjModuleTextadBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemTjModuleTextadBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        ItemTjModuleTextadBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_tj_module_textad,parent,false);
        // 文本滚动广告
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemTjModuleTextadBinding> holder,
            @NonNull TjTextAdTop topTabBean) {
        MarqueeView marqueeView = holder.getBinding().marquee;
        // With an empty list the marquee is GONE and takes no space. The VISIBLE branch restores a
        // recycled row that was hidden before.
        if (topTabBean.getTexthomeList().isEmpty()){
            marqueeView.setVisibility(View.GONE);
        }else{
            marqueeView.setVisibility(View.VISIBLE);
            // Line i is entry i's name. For example, entries named A and B give the lines "A" and
            // "B", and a tap on the second line yields position 1.
            marqueeView.startWithList(getText(topTabBean.getTexthomeList()));
            marqueeView.setOnItemClickListener((position, textView) -> {
                // An unknown or null type_name matches no branch, so the tap does nothing.
                if ("game".equals(topTabBean.getTexthomeList().get(position).getType_name())){
                    AppManager.readyGoGameDetails(holder.getContext(),""+topTabBean.getTexthomeList().get(position).getTarget_id());
                }else if ("url".equals(topTabBean.getTexthomeList().get(position).getType_name())){
                    Bundle bundle = new Bundle();
                    bundle.putString("url",topTabBean.getTexthomeList().get(position).getUrl());
                    bundle.putString("title",topTabBean.getTexthomeList().get(position).getName());
                    bundle.putBoolean("showTitle",true);
                    AppManager.readyGo(holder.getContext(),WebViewActivity.class,bundle);
                }else if("gift".equals(topTabBean.getTexthomeList().get(position).getType_name())){
                    Bundle bundle = new Bundle();
                    bundle.putString("gift_id",""+topTabBean.getTexthomeList().get(position).getTarget_id());
                    AppManager.readyGo(holder.getContext(), GiftDetailsActivity.class, bundle);
                }
            });
        }
        // This is set outside the if, so the rank entry stays clickable even when the marquee is
        // hidden.
        holder.getBinding().tvRank.setOnClickListener(v -> {
            AppManager.readyGo(v.getContext(), GameRankActivity.class);
        });
    }
    private List<String> getImages(List<AdImage> list){
        List<String> images = new ArrayList<>();
        for (AdImage bean : list){
            images.add(NetworkApi.getImageUrl(bean.getImage()));
        }
        return images;
    }

    /**
     * Returns one string per AdImage, its name, in the same order; an empty input gives an empty
     * list.
     */
    private List<String> getText(List<AdImage> list){
        List<String> text = new ArrayList<>();
        for (AdImage bean : list){
            text.add(bean.getName());
        }
        return text;
    }
}
