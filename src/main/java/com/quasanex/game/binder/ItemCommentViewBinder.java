/*
 * Renders one comment per row with its star rating and a like icon. Tapping the icon sends a like
 * request through NetworkApi for the game id given to the constructor. On success the binder posts
 * a LikeEvent on the default EventBus; on failure it shows the error message with T.s. The click
 * handler does not change the icon, which only reflects getIs_like() at the time of binding.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.Comment;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.databinding.ItemCommentBinding;
import com.quasanex.game.event.LikeEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ItemCommentViewBinder extends ItemViewBinder<Comment, BaseViewHolder<ItemCommentBinding>> {

    /**
     * Game id shared by every row this binder renders and sent with each like request.
     */
    private String gameId;

    public ItemCommentViewBinder(String gameId) {
        this.gameId = gameId;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemCommentBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                    @NonNull ViewGroup parent) {
        ItemCommentBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_comment, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemCommentBinding> holder,
                                    @NonNull final Comment item) {
        holder.getBinding().setComment(item);
        holder.getBinding().executePendingBindings();
        // The rating is set by hand after the binding pass, using the comment's star count.
        holder.getBinding().starRating.setRate(item.getStar_cnt());

        final ImageView ivZan = holder.getBinding().ivZan;
        // An is_like value of 2 shows the selected icon; any other value shows the normal one.
        ivZan.setImageResource((item.getIs_like() == 2) ? R.mipmap.icon_smalldianzan_selected :
                                      R.mipmap.icon_smalldianzan_normal);
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request type is the reverse of the current state: is_like 2 sends "1", and
                // any other value, e.g. 1, sends "2".
                boolean like = (item.getIs_like() == 2);
                String type = like ? "1" : "2";
                // The comment id is turned into a String by concatenation before it is sent.
                NetworkApi.getInstance().commentLike(gameId, item.getId()+"", type).subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean bean) {
                        EventBus.getDefault().post(new LikeEvent());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The holder's context is used here, so the message appears in the screen
                        // hosting the list.
                        T.s(holder.getContext(), message);
                    }
                });
            }
        });
    }
}
