/*
 * Displays a game's screenshots and description and a grid of games the player may like. init
 * builds two independent MultiTypeAdapters and must run before any setter, because the setters use
 * the views and adapters that it assigns. After that the host pushes data in through
 * setGameImages, setExpandText and setLikeGames. loadData fetches nothing itself.
 */
package com.quasanex.game.ui.game.details;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.GameDetailsImageViewBinder;
import com.quasanex.game.binder.TjHomeLikeItemViewBinder;
import com.quasanex.game.databinding.FragmentBingoDetailsBinding;
import com.quasanex.game.view.widget.CollapsibleTextView;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class DetailFragmentV2 extends BaseFragment<FragmentBingoDetailsBinding> {

    private RecyclerView rvImages;
    private MultiTypeAdapter adapter;
    private CollapsibleTextView tvDescribe;
    private MultiTypeAdapter likeAdapter;

    public static DetailFragmentV2 newInstance() {
        Bundle bundle = new Bundle();
        DetailFragmentV2 fragment = new DetailFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_bingo_details;
    }

    @Override
    protected void init() {
        // The images strip scrolls horizontally, and nested scrolling is turned off so that it
        // does not join the enclosing parent's nested-scroll handling.
        rvImages = bindingView.rvImages;
        rvImages.requestFocus();
        rvImages.setFocusableInTouchMode(false);
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MultiTypeAdapter();
        // Each item is a plain String (one image reference), so only String needs a binder.
        adapter.register(String.class, new GameDetailsImageViewBinder());
        tvDescribe = bindingView.collapsibleTv;
        rvImages.setAdapter(adapter);

        RecyclerView rvLike = bindingView.rvLike;
        // The grid has four columns, which matches the host trimming the list to at most four
        // games.
        rvLike.setLayoutManager(new GridLayoutManager(context,4));
        likeAdapter = new MultiTypeAdapter();
        likeAdapter.register(GameBean.class, new TjHomeLikeItemViewBinder());
        rvLike.setAdapter(likeAdapter);
    }

    public void setGameImages(List<String> list) {
        // A null or empty list hides the strip entirely instead of showing an empty row; a later
        // non-empty call makes it visible again.
        if (list != null && !list.isEmpty()) {
            rvImages.setVisibility(View.VISIBLE);
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        } else {
            rvImages.setVisibility(View.GONE);
        }
    }

    public void setExpandText(String desc) {
        // Each new text starts collapsed, whatever state the view was left in before.
        tvDescribe.setFullString(desc);
        tvDescribe.setExpanded(false);
    }

    public void setLikeGames(List<GameBean> list) {
        likeAdapter.setItems(list);
        likeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {

    }
}
