/*
 * Four-column grid of picked images followed by one add cell. The images list is the single data
 * source: addImage and removeImage change it and refresh the whole adapter, which shows one cell
 * per entry plus a trailing add cell. Clicks on an image, its delete badge or the add cell go to
 * the listener. The delete badge only reports the click, so the caller must call removeImage
 * itself.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanex.game.util.DimensionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片九宫格：显示已选图片（可点击、删除），末尾为添加按钮
 */
public class ZzImageBox extends RecyclerView {
    /**
     * Backing list read by the adapter. getAllImageEntitys returns this same list, so changes made
     * through it are not shown until the adapter is notified.
     */
    private final List<ImageEntity> images = new ArrayList<>();
    private OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(int index, ImageView imageView, ImageEntity entity);

        void onDeleteClick(int index, ImageEntity entity);

        void onAddClick();
    }

    /**
     * Per-image record: the path or URL to load, plus an online flag that this class only stores.
     */
    public static class ImageEntity {
        private String picUrl;
        private boolean onLine;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public boolean isOnLine() {
            return onLine;
        }

        public void setOnLine(boolean onLine) {
            this.onLine = onLine;
        }
    }

    public ZzImageBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four cells per row.
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(new BoxAdapter());
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * New entries keep onLine false.
     */
    public void addImage(String path) {
        ImageEntity entity = new ImageEntity();
        entity.setPicUrl(path);
        images.add(entity);
        getAdapter().notifyDataSetChanged();
    }

    public void removeImage(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        images.remove(index);
        getAdapter().notifyDataSetChanged();
    }

    public List<String> getAllImages() {
        List<String> paths = new ArrayList<>();
        for (ImageEntity entity : images) {
            paths.add(entity.getPicUrl());
        }
        return paths;
    }

    public List<ImageEntity> getAllImageEntitys() {
        return images;
    }

    /**
     * Counts only the images, not the add cell.
     */
    public int getCount() {
        return images.size();
    }

    /**
     * Holds the two views built in onCreateViewHolder, so binding does not have to search the view
     * tree.
     */
    private static class Cell extends ViewHolder {
        final ImageView image;
        final ImageView delete;

        Cell(FrameLayout root, ImageView image, ImageView delete) {
            super(root);
            this.image = image;
            this.delete = delete;
        }
    }

    private class BoxAdapter extends Adapter<Cell> {

        @Override
        public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int padding = DimensionUtil.dip2px(context, 4);
            // Each cell is a padded frame holding a square rounded image and a 20dp delete badge
            // in its top end corner.
            FrameLayout root = new FrameLayout(context);
            root.setPadding(padding, padding, padding, padding);
            // The square view makes the cell height equal the column width.
            ImageView image = new RCSquareImageView(context);
            root.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView delete = new ImageView(context);
            delete.setImageResource(android.R.drawable.ic_delete);
            int size = DimensionUtil.dip2px(context, 20);
            root.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.TOP));
            return new Cell(root, image, delete);
        }

        @Override
        public void onBindViewHolder(final Cell holder, int position) {
            // The position equal to the list size is the trailing add cell.
            if (position == images.size()) {
                holder.delete.setVisibility(GONE);
                // Clears any pending image load on the reused view, so it cannot overwrite the add
                // icon.
                Glide.with(holder.image).clear(holder.image);
                holder.image.setScaleType(ImageView.ScaleType.CENTER);
                holder.image.setImageResource(android.R.drawable.ic_input_add);
                holder.image.setOnClickListener(v -> {
                    if (onImageClickListener != null) {
                        onImageClickListener.onAddClick();
                    }
                });
                return;
            }
            // Cells are reused, so visibility, scale type and listeners are all set again on every
            // bind.
            holder.delete.setVisibility(VISIBLE);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(holder.image).load(images.get(position).getPicUrl()).into(holder.image);
            holder.image.setOnClickListener(v -> {
                // The index is read when the click happens, not when the cell was bound, so it
                // reflects the cell's current position.
                int index = holder.getAdapterPosition();
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(index, holder.image, images.get(index));
                }
            });
            holder.delete.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (onImageClickListener != null) {
                    onImageClickListener.onDeleteClick(index, images.get(index));
                }
            });
        }

        @Override
        public int getItemCount() {
            // One extra item for the add cell, so an empty box still shows the add button.
            return images.size() + 1;
        }
    }
}
