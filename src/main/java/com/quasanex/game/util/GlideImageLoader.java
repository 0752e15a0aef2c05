/*
 * Adapts the banner library's image loader to Glide, so each banner page loads whatever path
 * object it is given into its ImageView.
 */
package com.quasanex.game.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图用Glide加载图片
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
