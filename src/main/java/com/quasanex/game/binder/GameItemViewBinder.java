/*
 * Binds a GameBean to one row of a multitype list: it inflates item_game, hands the bean to the
 * binding and the download view, then sets the rank badge, tag chips and discount label by the
 * list type given to the constructor. Each bind resets the visibility of every view it changes,
 * because recycled rows would otherwise keep an earlier item's state. addGameTags builds the chips
 * as plain TextViews in a FlowLayout. A tap on the row opens the game details with the bean.
 */
package com.quasanex.game.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.databinding.ItemGameBinding;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.view.widget.FlowLayout;
import com.quasanex.game.view.widget.HotTag;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class GameItemViewBinder extends ItemViewBinder<GameBean, BaseViewHolder<ItemGameBinding>> {
    /**
     * List types for the constructor; only HOT and DISCOUNT bind differently, and any other value
     * takes the default branch that hides the rank badge and adds tag chips.
     */
    public static final int GAME = 1;
    public static final int KAIFU = 2;
    public static final int HOT = 3;
    public static final int BT = 4;
    public static final int DISCOUNT = 5;
    public static final int H5 = 6;
    /**
     * BT is used when the no-argument constructor runs.
     */
    private int type = BT;

    /**
     * Chip backgrounds, chosen by tag index modulo the array length, so tag i gets colors[i % 6].
     */
    private int[] colors = new int[]{R.color.class_color1, R.color.class_color2, R.color.class_color3, R.color.class_color3, R.color.class_color2, R.color.class_color4};

    public GameItemViewBinder() {

    }

    public GameItemViewBinder(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemGameBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_game, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemGameBinding> holder, @NonNull final GameBean item) {
        holder.getBinding().setGameBean(item);

        HotTag hotTag = holder.getBinding().hotTag;
        holder.getBinding().downView.setGameBean(item);

        // The size text is hidden only when classify is 5.
        holder.getBinding().tvSize.setVisibility(item.getClassify() == 5 ? View.GONE : View.VISIBLE);

        // The adapter position drives the rank badge, and position 0 is shown as rank 1.
        int pos = holder.getAdapterPosition();
        holder.getBinding().llInfo.setVisibility(View.VISIBLE);
        holder.getBinding().tvOneWord.setVisibility(View.VISIBLE);
        if (item.getTags() != null && item.getTags().size() > 0) {
            holder.getBinding().gameFlowLayout.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().gameFlowLayout.setVisibility(View.GONE);
        }

        // Only the first ten rows of a HOT list get a badge, numbered 1 to 10, and from position
        // 10 on the default branch runs instead. Ranks 1 to 3 get their own colours and the rest
        // share a grey badge.
        if (type == HOT && pos < 10) {
            addGameTags(holder.getContext(), holder.getBinding().gameFlowLayout, item.getTags());
            hotTag.setVisibility(View.VISIBLE);
            hotTag.setText(pos + 1 + "");
            if (pos == 0) {
                hotTag.setBgColor("#F09C12");
                hotTag.setTextColor("#FFFFFF");
            } else if (1 == pos) {
                hotTag.setBgColor("#1B8DBE");
                hotTag.setTextColor("#FFFFFF");
            } else if (2 == pos) {
                hotTag.setBgColor("#9C752F");
                hotTag.setTextColor("#FFFFFF");
            } else {
                hotTag.setBgColor("#D6D6D6");
                hotTag.setTextColor("#666666");
            }
        } else if (type == DISCOUNT) {
            hotTag.setVisibility(View.GONE);
            if (StringUtil.getDiscount(item.getRate()) < 10) {
                holder.getBinding().tvDiscount.setVisibility(View.VISIBLE);
                holder.getBinding().tvDiscount.setText(String.format("%s折", StringUtil.getDiscount(item.getRate())));
            } else {
                holder.getBinding().tvDiscount.setVisibility(View.GONE);
            }

            holder.getBinding().gameFlowLayout.setVisibility(View.GONE);
            holder.getBinding().tvSingleTag.setVisibility(View.GONE);
        } else {
            hotTag.setVisibility(View.GONE);
            addGameTags(holder.getContext(), holder.getBinding().gameFlowLayout, item.getTags());
        }
        holder.getBinding().llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGoGameDetails(holder.getContext(), item.getGameid(), item.getClassify(), item);
            }
        });
        // This runs for every list type after the branches above, so it decides tvDiscount last.
        // Each value is scaled by ten and rounded to one decimal: a rate of 0.75 gives 75 / 10 =
        // 7.5, which lies in (0, 10) and shows a discount, while 1.0 gives 10 and is not shown.
        // The rebate is tried only when the rate is out of range, and 0.5 gives 5.0 and the text
        // 50%返利.
        float rate = Math.round(item.getRate() * 100) / 10f;
        float mem_rebate = Math.round(item.getMem_rebate() * 100) / 10f;
        if (rate > 0 && rate < 10) {
            holder.getBinding().tvDiscount.setVisibility(View.VISIBLE);
            holder.getBinding().tvDiscount.setText(String.format("%s折", StringUtil.getDiscount(item.getRate())));
        } else if (mem_rebate > 0 && mem_rebate < 10) {
            holder.getBinding().tvDiscount.setVisibility(View.VISIBLE);
            holder.getBinding().tvDiscount.setText(String.format("%s返利", (int) (item.getMem_rebate() * 100) + "%"));
        } else {
            holder.getBinding().tvDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * 添加游戏标签
     */
    private void addGameTags(Context context, FlowLayout flowLayout, List<String> gameTags) {
        // Chips are capped at six and spaced by a 10dp right margin. The layout is cleared first
        // so a recycled row drops the last game's chips, and a null list leaves it empty.
        int margin = 10;
        flowLayout.removeAllViews();
        if (null == gameTags) {
            return;
        }
        for (int i = 0; i < gameTags.size() && i < 6; i++) {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                    (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(margin), 0);
            TextView textView = new TextView(context);
            int padding = SizeUtils.dp2px(3f);
            // The vertical padding is a third of the horizontal, in integer pixels, so 9px across
            // gives 3px above and below.
            textView.setPadding(padding, padding / 3, padding, padding / 3);
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

            textView.setText(gameTags.get(i));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(1);
            textView.setBackgroundDrawable(ImageUtil.getDrawable(context, SizeUtils.dp2px(2f), colors[i % colors.length]));
            flowLayout.addView(textView, layoutParams);
        }
    }


}
