/*
 * Shows a paged list of shared users. The base activity runs the list and its paging, while this
 * subclass sets the title, binds ShareUserListBean rows and passes page requests to the view
 * model.
 */
package com.quasanex.game.ui.mine;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.ShareUserListBean;
import com.quasanex.game.binder.ShareUserListViewBinder;
import com.quasanex.game.viewmodel.mine.ShareUserListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class ShareUserListActivity extends BaseCommonActivity<ShareUserListViewModel> {

    @Override
    protected void initView() {
        setTitle("分享用户列表");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(ShareUserListBean.class, new ShareUserListViewBinder());
    }

    @Override
    protected void refresh(int currentPage) {
        // The page number from the base class goes straight to the view model, which loads that
        // page.
        viewModel.refresh(currentPage);
    }
}
