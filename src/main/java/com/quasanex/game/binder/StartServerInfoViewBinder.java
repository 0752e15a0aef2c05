/*
 * Draws one server-opening entry as a single text showing the server name and its start time,
 * colored by status. The start time in seconds is formatted and joined to the name. A status of 1
 * switches to a gray background with gray text; any other status uses the theme color with white
 * text.
 */
package com.quasanex.game.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.StartServerInfo;
import com.quasanex.game.databinding.ItemRvStartServerInfoBinding;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class StartServerInfoViewBinder extends ItemViewBinder<StartServerInfo,BaseViewHolder<ItemRvStartServerInfoBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemRvStartServerInfoBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvStartServerInfoBinding serverInfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_rv_start_server_info, parent, false);

        return new BaseViewHolder<>(serverInfoBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvStartServerInfoBinding> holder, @NonNull StartServerInfo item) {
        Context context = holder.getContext();

        TextView tvTime = holder.getBinding().tvTime;
        // The start time is in seconds. The 1000L forces long arithmetic, so the product cannot
        // overflow an int. For example, 1700000000 becomes 1700000000000 ms, which is then
        // formatted as MM/dd HH:mm in the device's default time zone.
        String strTime = new SimpleDateFormat("MM/dd HH:mm").format(new Date(item.getStart_time()*1000L));
        // A name of six or more characters puts the time on a second line, and a shorter one keeps
        // it on the same line after a space. A 6-character name gives name, newline, time; a
        // 5-character name gives name, space, time.
        String content = item.getSer_name()+(item.getSer_name().length()>=6?"\n":" ")+strTime;
        tvTime.setText(content);

        if (1==item.getStatus()){
            // The 34dp radius argument is converted to pixels for this screen's density before
            // ImageUtil.getDrawable builds the background in the given color resource.
            tvTime.setBackgroundDrawable(ImageUtil.getDrawable(context, DimensionUtil.dip2px(context,34), R.color.bg_gray));
            tvTime.setTextColor(context.getResources().getColor(R.color.text_gray));
        }else {
            tvTime.setBackgroundDrawable(ImageUtil.getDrawable(context, DimensionUtil.dip2px(context,34), R.color.colorTheme));
            tvTime.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
