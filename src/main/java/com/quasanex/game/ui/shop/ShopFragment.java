/*
 * Shows a paged list of ShopGoods items filtered by a type code. The code is passed in at
 * creation, kept in the arguments bundle, read into the type field in onCreate, and sent to the
 * ShopListViewModel with each page request.
 */
package com.quasanex.game.ui.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.shop.ShopGoods;
import com.quasanex.game.binder.shop.ShopGoodsViewBinder;
import com.quasanex.game.viewmodel.shop.ShopListViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class ShopFragment extends BaseCommonFragment<ShopListViewModel> {
    private int type;

    /**
     * The type code is stored in the arguments bundle under "TYPE" so it outlives fragment
     * recreation, which would lose a field set only in code.
     */
    public static ShopFragment newInstance(int type)  {

        Bundle args = new Bundle();
        args.putInt("TYPE",type);
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, type stays 0, so every refresh asks for type 0.
        if(getArguments()!=null){
            type=getArguments().getInt("TYPE");
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(ShopGoods.class,new ShopGoodsViewBinder());
    }

    @Override
    protected void refresh(int pageIndex) {
        // This depends on onCreate having already copied the type out of the arguments.
        viewModel.refresh(type,pageIndex);
    }


    @Override
    protected int layoutManagerType() {
        return 2;
    }


}
