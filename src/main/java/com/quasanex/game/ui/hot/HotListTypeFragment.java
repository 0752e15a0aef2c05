/*
 * Renders one ranking tab. The rank type given to newInstance is stored in the arguments and read
 * back in onCreate. It is then sent with each page number to refreshRank, and games are drawn with
 * the HOT item style.
 */
package com.quasanex.game.ui.hot;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.viewmodel.game.GameListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 排行榜列表：下载榜、畅销榜、热搜榜
 */
public class HotListTypeFragment extends BaseCommonFragment<GameListViewModel> {

    private int type;

    public static HotListTypeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        HotListTypeFragment fragment = new HotListTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment must be created through newInstance; otherwise getArguments returns null
        // here.
        type = getArguments().getInt("type");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(GameBean.class, new GameItemViewBinder(GameItemViewBinder.HOT));
    }

    @Override
    protected void refresh(int page) {
        // The base class supplies the page number on refresh and on load-more.
        viewModel.refreshRank(type, page);
    }
}
