/*
 * Shows a NewsBean row, and a tap opens WebViewActivity on the news-detail endpoint with the
 * item's id passed as request parameters. The binding is filled and flushed before the click
 * listener is attached.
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
import com.quasanex.game.bean.NewsBean;
import com.quasanex.game.databinding.ItemRvNewsBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.WebViewActivity;

import java.util.TreeMap;

import me.drakeet.multitype.ItemViewBinder;

public class NewsViewBinder extends ItemViewBinder<NewsBean, BaseViewHolder<ItemRvNewsBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemRvNewsBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvNewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_news, parent, false);
        return new BaseViewHolder<ItemRvNewsBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvNewsBinding> holder, @NonNull NewsBean item) {
        holder.getBinding().setNews(item);
        // Forces the binding expressions to run now rather than on the next frame, so a recycled
        // holder never briefly shows the previous item's data.
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A TreeMap keeps the parameters ordered by key and is Serializable, which lets it
                // travel in the Bundle under "url_params".
                TreeMap<String, Object> paramsMap = new TreeMap<>();
                paramsMap.put("news_id", item.getNews_id() + "");
                Bundle bundle = new Bundle();
                bundle.putString("url", NetworkApi.news_detail);
                bundle.putString("title", item.getTitle());
                // The game id is sent as a string, so the web screen must read it with getString.
                bundle.putString("game_id", item.getGame_id() + "");
                // Asks the web screen to show its title bar, using the news title set above.
                bundle.putBoolean("showTitle", true);
                bundle.putSerializable("url_params", paramsMap);
                AppManager.readyGo(holder.getContext(), WebViewActivity.class, bundle);
            }
        });
    }
}
