/*
 * Passes a caller-supplied game list straight to the inherited refresh layout, with 1 as the page
 * argument.
 */
package com.quasanex.game.viewmodel.game;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.GameBean;

import java.util.List;

public class GameBtViewpagerListViewModel extends BaseRefreshRvViewModel {

    public void refresh(List<GameBean> list){
        baseRefreshLayout.resultLoadData(items, list, 1);
    }
}
