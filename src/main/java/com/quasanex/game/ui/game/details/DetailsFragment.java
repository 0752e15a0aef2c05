/*
 * Shows a game's rating summary, an optional images-and-description block and its comments in a
 * paged, refreshable list. The factories put the game id, the rating bean and, in the longer form,
 * images and description into the arguments. onCreate reads them back into fields, and the binders
 * and each refresh use those fields. A like or comment event on the event bus triggers a reload.
 */
package com.quasanex.game.ui.game.details;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quasanex.game.base.BaseCommonFragment;
import com.quasanex.game.bean.Comment;
import com.quasanex.game.bean.CommentStarBean;
import com.quasanex.game.bean.ImagesAndDescribeBean;
import com.quasanex.game.binder.CommentStarViewBinder;
import com.quasanex.game.binder.ImagesAndDescribeViewBinder;
import com.quasanex.game.binder.ItemCommentViewBinder;
import com.quasanex.game.event.CommentEvent;
import com.quasanex.game.event.LikeEvent;
import com.quasanex.game.viewmodel.game.GameDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class DetailsFragment extends BaseCommonFragment<GameDetailsViewModel> {

    private String gameId;
    private CommentStarBean commentStarBean;
    private ImagesAndDescribeBean imagesAndDescribeBean;
    private ArrayList<String> images;
    private String desc;

    /**
     * This shorter form stores no images or description, so onCreate later reads null for both.
     */
    public static DetailsFragment newInstance(String gameId, CommentStarBean commentStarBean) {
        Bundle bundle = new Bundle();
        bundle.putString("game_id", gameId);
        bundle.putParcelable("DATA",commentStarBean);
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DetailsFragment newInstance(String gameId, CommentStarBean commentStarBean,List<String> images,String desc) {
        Bundle bundle = new Bundle();
        bundle.putString("game_id", gameId);
        // The list is cast to ArrayList to go into the bundle, so callers must pass an ArrayList
        // or null.
        bundle.putStringArrayList("images", (ArrayList<String>) images);
        bundle.putParcelable("DATA",commentStarBean);
        bundle.putString("desc",desc);
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the rating summary and reloads from page 1, so the new summary is used.
     */
    public void setComment(CommentStarBean commentStarBean){
        this.commentStarBean = commentStarBean;
        refresh(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All fields stay null when there are no arguments, including imagesAndDescribeBean, and
        // refresh then passes nulls to the view model.
        if(getArguments() != null){
            gameId = getArguments().getString("game_id");
            commentStarBean = getArguments().getParcelable("DATA");
            images = getArguments().getStringArrayList("images");
            desc = getArguments().getString("desc");
            imagesAndDescribeBean = new ImagesAndDescribeBean();
            imagesAndDescribeBean.setDescribe(desc);
            imagesAndDescribeBean.setImages(images);
        }
    }

    @Override
    protected void registerAdapter(MultiTypeAdapter mAdapter) {
        // The comment and rating binders receive the game id read from the arguments.
        mAdapter.register(CommentStarBean.class, new CommentStarViewBinder(gameId));
        mAdapter.register(Comment.class, new ItemCommentViewBinder(gameId));
        mAdapter.register(ImagesAndDescribeBean.class,new ImagesAndDescribeViewBinder());
    }

    @Override
    protected boolean getTopDivider() {
        return false;
    }

    @Override
    protected void refresh(int page) {
        // Each page load hands the current rating and images/description beans to the view model
        // together with the game id.
        viewModel.refresh(gameId,page,commentStarBean,imagesAndDescribeBean);
    }

    @Subscribe
    public void likeEvent(LikeEvent likeEvent) {
        // Liking or commenting anywhere triggers a full pull-to-refresh, so counts and the list
        // are fetched again.
        baseRefreshLayout.refresh();
    }

    @Subscribe
    public void commentEvent(CommentEvent commentEvent) {
        baseRefreshLayout.refresh();
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
