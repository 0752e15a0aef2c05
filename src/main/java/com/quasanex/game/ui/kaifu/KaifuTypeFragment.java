/*
 * Lists game servers of one kind, chosen by an integer type, as a paged list whose loading is
 * delegated to ServerListViewModel.refreshKaifu. The same type also goes to each server row's
 * binder.
 */
package com.quasanex.game.ui.kaifu;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.ServerBean;
import com.quasanex.game.binder.ItemGameDividerViewBinder;
import com.quasanex.game.binder.ServerItemViewBinder;
import com.quasanex.game.view.widget.RecyDecoration;
import com.quasanex.game.viewmodel.game.ServerListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class KaifuTypeFragment extends BaseCommonFragment<ServerListViewModel> {

    private int type;
    public static KaifuTypeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        KaifuTypeFragment fragment = new KaifuTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type stored by newInstance; since the type comes only from these arguments,
        // newInstance is the way to create this fragment.
        type = getArguments().getInt("type");
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        recyclerView.addItemDecoration(new RecyDecoration(R.drawable.divider_hor));
        ServerItemViewBinder binder = new ServerItemViewBinder(type);
        // String items render as divider rows and ServerBean.ListBean items as server rows, so one
        // list can mix both kinds.
        adapter.register(String.class,new ItemGameDividerViewBinder());
        adapter.register(ServerBean.ListBean.class,binder);
    }

    @Override
    protected void refresh(int page) {
        // The page number is passed through unchanged, together with this fragment's type.
        viewModel.refreshKaifu(type,page);
    }
}
