/*
 * Shows a paged list of games for one id, each GameBean drawn by GameItemViewBinder. start packs
 * the id and title into the intent. initView reads them back into fields and shows the title. Each
 * page request from the base list screen then sends the stored id to the view model.
 */
package com.quasanex.game.ui.game;

import android.content.Context;
import android.content.Intent;

import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.viewmodel.game.GameListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class H5GameListActivity extends BaseCommonActivity<GameListViewModel> {

    private String id;
    private String title;

    public static void start(Context context,String id,String title) {
        Intent intent = new Intent(context, H5GameListActivity.class);
        // The keys "id" and "title" must match the ones read back in initView, or the fields stay
        // null.
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if(intent!=null){
            id = intent.getStringExtra("id");
            title = intent.getStringExtra("title");
            setTitle(title);
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(GameBean.class, new GameItemViewBinder());
    }

    @Override
    protected void refresh(int page) {
        viewModel.getSpeciaMorelList(page,id);
    }
}
