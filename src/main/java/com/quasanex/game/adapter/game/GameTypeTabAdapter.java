/*
 * Lays game classification names out as tabs with a collapsible overflow. Up to eight entries show
 * as plain tabs; a longer list shows seven tabs plus a "more" cell until expanded, then every
 * entry plus a trailing collapse cell. getItemCount and getItemViewType both derive from the list
 * size and isOpen, so they must stay in step. A tab click stores selectPosition, rebinds all
 * cells, calls the listener and posts a sticky GameTypeSelectEvent. The more and collapse cells
 * only flip isOpen and rebind.
 */
package com.quasanex.game.adapter.game;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.GameClassify;
import com.quasanex.game.event.GameTypeSelectEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GameTypeTabAdapter extends RecyclerView.Adapter{
    private List<GameClassify> datas;
    private final int TYPE_TAB = 0;
    private final int TYPE_MORE = 1;
    private final int TYPE_CLOSE = 2;
    /**
     * Adapter position of the selected tab; for tab cells it is also the index into datas.
     */
    private int selectPosition = 0;
    private OnItemSelectedListener onItemClickListener;
    private boolean isOpen = false;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public GameTypeTabAdapter(List<GameClassify> datas, OnItemSelectedListener onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if(datas==null){
            return TYPE_TAB;
        }

        if(datas.size()<=8){
            return TYPE_TAB;
        }

        if(isOpen){
            if(position<datas.size()){
                return TYPE_TAB;
            }else{
                return TYPE_CLOSE;
            }
        }

        // Collapsed with more than eight entries, the count is 8, so positions 0 to 6 are tabs and
        // the eighth cell is the more cell; e.g. 12 entries show entries 0-6 plus more.
        if(position==7){
            return TYPE_MORE;
        }

        return TYPE_TAB;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three view types share one layout, and ViewHolder casts its root to TextView, so
        // item_classify_tab must have a TextView root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_tab, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if(getItemViewType(position) == TYPE_TAB){
            viewHolder.tvName.setText(datas.get(position).getTypename());
            // The selected tab is the only cell bound with its view disabled.
            viewHolder.tvName.setEnabled(selectPosition==position?false:true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;
                    // Full rebind so the previously selected tab is enabled again as well as the
                    // new one disabled.
                    notifyDataSetChanged();
                    onItemClickListener.selected(selectPosition);

                    // Sticky, so an EventBus subscriber that registers later still receives the
                    // latest selection.
                    EventBus.getDefault().postSticky(new GameTypeSelectEvent(position==0?
                        // 位置0为全部游戏，使用空id
                        "" : datas.get(position).getTypeid()));
                }
            });
        }else  if(getItemViewType(position) == TYPE_MORE){
            viewHolder.tvName.setText("更多...");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isOpen = true;
                    notifyDataSetChanged();
                }
            });
        }else  if(getItemViewType(position) == TYPE_CLOSE){
            viewHolder.tvName.setText("收起");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isOpen = false;
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if(datas==null){
            return 0;
        }
        if(datas.size()<=8){
            return datas.size();
        }

        if(isOpen){
            // Expanded: one cell per entry plus the collapse cell at index datas.size(), e.g. 12
            // entries give 13 cells.
            return datas.size()+1;
        }
        return 8;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view;
        }
    }

    public    interface OnItemSelectedListener{
        public void selected(int position);
    }
}
