/*
 * Shows a game's rating summary: the total score as text and as rounded stars, plus five bars with
 * a percentage label for each star level. Tapping the comment area opens CommentActivity for the
 * game id given to the constructor. Every bar and label value passes through getProgress, which
 * turns a fraction into a whole percent clamped to 0–100.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.CommentStarBean;
import com.quasanex.game.databinding.ItemCommentStarBinding;
import com.quasanex.game.ui.game.CommentActivity;
import com.quasanex.game.view.widget.StarRatingView;

import me.drakeet.multitype.ItemViewBinder;

public class CommentStarViewBinder extends ItemViewBinder<CommentStarBean, BaseViewHolder<ItemCommentStarBinding>> {
    /**
     * Taken from the constructor rather than the bean, so every row this binder renders opens
     * comments for the same game.
     */
    private String gameId;

    public CommentStarViewBinder(String gameId) {
        this.gameId = gameId;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemCommentStarBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                              @NonNull ViewGroup parent) {
        ItemCommentStarBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_comment_star, parent,
                false);

        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemCommentStarBinding> holder,
                                    @NonNull CommentStarBean item) {
        final TextView tvScore = holder.getBinding().tvScore;
        final StarRatingView starRating = holder.getBinding().starRating;
        final ProgressBar bar1 = holder.getBinding().bar1;
        final ProgressBar bar2 = holder.getBinding().bar2;
        final ProgressBar bar3 = holder.getBinding().bar3;
        final ProgressBar bar4 = holder.getBinding().bar4;
        final ProgressBar bar5 = holder.getBinding().bar5;
        final TextView tvProgress1 = holder.getBinding().tvProgress1;
        final TextView tvProgress2 = holder.getBinding().tvProgress2;
        final TextView tvProgress3 = holder.getBinding().tvProgress3;
        final TextView tvProgress4 = holder.getBinding().tvProgress4;
        final TextView tvProgress5 = holder.getBinding().tvProgress5;

        // Joining with an empty string hands setText a CharSequence; a bare int passed to setText
        // would be read as a string resource id.
        tvScore.setText(""+item.getTotal_score());
        // Stars use the nearest whole number, e.g. 4.5 rounds to 5 and 4.4 to 4.
        starRating.setRate(Math.round(item.getTotal_score()));
        
        // Each star value is read as a fraction of 1, so 0.456 sets the bar to 46.
        bar1.setProgress(getProgress(item.getStar1()));
        bar2.setProgress(getProgress(item.getStar2()));
        bar3.setProgress(getProgress(item.getStar3()));
        bar4.setProgress(getProgress(item.getStar4()));
        bar5.setProgress(getProgress(item.getStar5()));
        // The labels run through the same getProgress call as the bars, so each label always
        // matches its bar.
        tvProgress1.setText(getProgress(item.getStar1())+"%");
        tvProgress2.setText(getProgress(item.getStar2())+"%");
        tvProgress3.setText(getProgress(item.getStar3())+"%");
        tvProgress4.setText(getProgress(item.getStar4())+"%");
        tvProgress5.setText(getProgress(item.getStar5())+"%");

        holder.getBinding().llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("game_id", gameId);
                AppManager.readyGo(holder.getContext(), CommentActivity.class,bundle);
            }
        });

    }

    /**
     * Scales a fraction to percent and rounds it: 0.456 * 100 = 45.6 gives 46, while 1.2 gives
     * 120, which is clamped to 100. Negative input gives 0, and NaN also gives 0 because
     * Math.round maps it to 0.
     */
    private int getProgress(float number){
        int i = Math.round(number*100);
        if (i< 0) {
            i = 0;
        }
        if (i > 100) {
            i = 100;
        }
        return i;
    }
}
