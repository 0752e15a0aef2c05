/*
 * Builds the top block of a recommendation page from one TjAdTop: an image banner from its banner
 * list and a scrolling text marquee from its text list. Both lists are turned into what the
 * widgets take, image URLs and styled HTML text. Both click handlers then index back into the same
 * list by position, so widget order must match list order. A tapped entry with a non-empty URL
 * opens that URL; otherwise it opens game details for its target id.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.AdImage;
import com.quasanex.game.bean.TjAdTop;
import com.quasanex.game.databinding.ItemTjModuleTopBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.GlideImageLoader;
import com.quasanex.game.view.widget.MarqueeView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TjAdTopViewBinder extends ItemViewBinder<TjAdTop,BaseViewHolder<ItemTjModuleTopBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemTjModuleTopBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                        @NonNull ViewGroup parent) {
        ItemTjModuleTopBinding tjModuleTopBinding = DataBindingUtil.inflate(inflater, R.layout.item_tj_module_top, parent, false);
        return new BaseViewHolder<>(tjModuleTopBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemTjModuleTopBinding> holder,
                                    @NonNull final TjAdTop item) {

        // The banner is reconfigured and restarted on every bind, so a recycled holder shows this
        // item's images. getImages iterates the banner list, so that list must not be null.
        holder.getBinding().banner.setImages(getImages(item.getBannerList()))
                .setImageLoader(new GlideImageLoader())
                .start();

        final MarqueeView marquee = holder.getBinding().marquee;
        // The marquee is hidden for a null or empty text list, so its click listener below is
        // never reached with an empty list.
        if (null!=item.getTexthomeList()&&!item.getTexthomeList().isEmpty()){
            marquee.setVisibility(View.VISIBLE);
            marquee.startWithList(getText(item.getTexthomeList()));
        }else {
            marquee.setVisibility(View.GONE);
        }

        holder.getBinding().banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes getBannerList directly. This relies on getImages having added
                // one URL per entry, in the same order.
                AdImage adImage = item.getBannerList().get(position);
                if(!TextUtils.isEmpty(adImage.getUrl())){
                    AppManager.openDetail(holder.getContext(),adImage.getUrl());

                }else{
                    AppManager.readyGoGameDetails(holder.getContext(),adImage.getTarget_id()+"",5);

                }
            }
        });

        marquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Same mapping as the banner: getText produced one line per entry in list order,
                // so position selects the matching AdImage.
                AdImage adImage = item.getTexthomeList().get(position);
                if(!TextUtils.isEmpty(adImage.getUrl())){
                    AppManager.openDetail(holder.getContext(),adImage.getUrl());
                }else{
                    AppManager.readyGoGameDetails(holder.getContext(),adImage.getTarget_id()+"",5);
                }
            }
        });

    }

    /**
     * Each entry's image value goes through NetworkApi.getImageUrl, so the result has the same
     * length and order as the input.
     */
    private List<String> getImages(List<AdImage> bannerList) {
        List<String> images = new ArrayList<>();
        for (AdImage image : bannerList) {
            images.add(NetworkApi.getImageUrl(image.getImage()));
        }
        return images;
    }

    private List<Spanned> getText(List<AdImage> bannerList) {
        List<Spanned> result = new ArrayList<>();
        for (AdImage adImage : bannerList) {
            // Each line shows the name in blue and the description in dark gray, separated by a
            // non-breaking space. Any markup inside name or desc is parsed as HTML along with the
            // template.
            result.add(Html.fromHtml(
                    String.format("<font color='#4091ED'>%s</font>&nbsp" +
                            "<font color='#333333'>%s</font>",adImage.getName(),adImage.getDesc())));
        }
        return result;
    }
}
