/*
 * Lists the activity-center news items as one paged list: the inherited list screen passes in its
 * adapter, this class binds each NewsBean row through NewsViewBinder, and every refresh request is
 * forwarded with its type to the NewsViewModel.
 */
package com.quasanex.game.ui.news;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.NewsBean;
import com.quasanex.game.binder.NewsViewBinder;
import com.quasanex.game.viewmodel.news.NewsViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class ActivityCenterActivity extends BaseCommonActivity<NewsViewModel> {

    @Override
    protected void initView() {
        setTitle("活动中心");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(NewsBean.class,new NewsViewBinder());
    }

    @Override
    protected void refresh(int type) {
        viewModel.refresh(type);
    }

}
