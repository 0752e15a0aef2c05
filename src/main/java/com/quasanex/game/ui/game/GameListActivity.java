/*
 * Generic game list screen configured by intent extras: a title, one key/value query pair, a
 * display type and a flag for the new-recommendation list. registerAdapter reads the extras, so
 * the title in initView and the query in refresh both depend on it having run first. refresh
 * either loads the new-recommendation list or builds a query map from the extras.
 */
package com.quasanex.game.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseCommonActivity;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.viewmodel.game.GameListViewModel;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public class GameListActivity extends BaseCommonActivity<GameListViewModel> {
    private String title;
    private boolean isNewRemd;
    private String key;
    private String value;
    private int type;

    @Override
    protected void initView() {
        setTitle(title);
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            key = intent.getStringExtra("key");
            value = intent.getStringExtra("value");
            // When the extra is missing the display type defaults to 4, and this value picks how
            // GameItemViewBinder draws rows.
            type = intent.getIntExtra("type", 4);
            isNewRemd = intent.getBooleanExtra("isNewRemd", false);
        }
        adapter.register(GameBean.class, new GameItemViewBinder(type));
    }

    /**
     * Puts only a title and the flag in the extras, so refresh takes the new-recommendation branch
     * and never uses the key or value.
     */
    public static void startNewRemd(Context context, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("isNewRemd", true);
        AppManager.readyGo(context, GameListActivity.class, bundle);
    }

    @Override
    protected void refresh(int page) {
        if (isNewRemd) {
            viewModel.refreshNewRemd(page);
        } else {
            // For example, page 3 with type 6 sends page=3, offset=20, is_h5=2 and the one
            // key/value pair from the intent.
            Map<String, String> map = new HashMap<>();
            map.put("page", "" + page);
            map.put("offset", "20");
            if (type == 6) {
                map.put("is_h5", "2");
            }
            map.put(key, value);
            viewModel.refresh(page, map);
        }
    }
}
