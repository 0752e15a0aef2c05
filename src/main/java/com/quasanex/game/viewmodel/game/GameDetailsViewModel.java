/*
 * Loads one game's comment list page by page into the refresh layout and items list inherited from
 * BaseRefreshRvViewModel. On page 1 each overload empties the shared pageItems buffer and puts its
 * header beans first. When the request returns, the comments are appended, the buffer goes to
 * resultLoadData with a page count, and the buffer is emptied. The two overloads differ only in
 * which header beans they add.
 */
package com.quasanex.game.viewmodel.game;

import com.quasanex.game.base.BaseRefreshRvViewModel;
import com.quasanex.game.bean.Comment;
import com.quasanex.game.bean.CommentStarBean;
import com.quasanex.game.bean.ImagesAndDescribeBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.ArrayList;

import me.drakeet.multitype.Items;

/**
 * 游戏详情评论列表
 *
 */
public class GameDetailsViewModel extends BaseRefreshRvViewModel {

    /**
     * Buffer shared by both overloads and their callbacks; on page 1 it holds the header beans
     * until the response arrives, and onError hands it over without emptying it.
     */
    private Items pageItems = new Items();

    public void refresh(String gameId, final int page, CommentStarBean bean) {
        if (page == 1) {
            pageItems.clear();
            if (bean != null) {
                pageItems.add(bean);
            }
        }
        NetworkApi.getInstance().getCommentList(gameId, page)
                .subscribe(new HttpResultCallBack<ListData<Comment>>() {
                    @Override
                    public void onSuccess(ListData<Comment> data) {
                        if (data != null && data.getList() != null) {
                            // Total count divided by 20 and rounded up, e.g. count 45 gives 2.25,
                            // so 3 pages.
                            int pageNum = (int) Math.ceil(data.getCount() * 1.0f / 20);
                            pageItems.addAll(data.getList());
                            baseRefreshLayout.resultLoadData(items, pageItems, pageNum);
                            // Emptied after the hand-off so the next page's comments are not added
                            // after this page's rows.
                            pageItems.clear();
                        } else {
                            // A null response or list gives an empty list and a null page count.
                            baseRefreshLayout.resultLoadData(items, new ArrayList<>(), null);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the buffer is reported with page count 1; on page 1 it still
                        // holds only the header beans.
                        baseRefreshLayout.resultLoadData(items, pageItems, 1);
                    }
                });
    }

    /**
     * The ImagesAndDescribeBean goes before the CommentStarBean, so page 1 starts with the images
     * row, then the star row.
     */
    public void refresh(String gameId, final int page, CommentStarBean commentStarBean, ImagesAndDescribeBean bean) {
        if (page == 1) {
            pageItems.clear();
            if (bean !=null){
                pageItems.add(bean);
            }
            if (commentStarBean!=null){
                pageItems.add(commentStarBean);
            }
        }
        NetworkApi.getInstance().getCommentList(gameId, page)
                .subscribe(new HttpResultCallBack<ListData<Comment>>() {
                    @Override
                    public void onSuccess(ListData<Comment> data) {
                        if (data != null && data.getList() != null) {
                            int pageNum = (int) Math.ceil(data.getCount() * 1.0f / 20);
                            pageItems.addAll(data.getList());
                            baseRefreshLayout.resultLoadData(items, pageItems, pageNum);
                            pageItems.clear();
                        } else {
                            baseRefreshLayout.resultLoadData(items, new ArrayList<>(), null);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseRefreshLayout.resultLoadData(items, pageItems, 1);
                    }
                });
    }
}
