/*
 * Full-screen pager over the images in the photoUrlsJson extra, opened at currentIndex, with an
 * "n/total" counter. Each page is an ImageView that is built on demand and loaded by Glide. The
 * single isFile flag applies to every image: when true each string is loaded as a local File, and
 * otherwise it goes through NetworkApi.getImageUrl. Tapping any image closes the screen.
 */
package com.quasanex.game.ui.game;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityPhotoBrowserBinding;
import com.quasanex.game.http.NetworkApi;

import java.io.File;
import java.util.List;

/**
 * 图片浏览：photoUrlsJson 图片列表，currentIndex 当前位置，isFile 是否本地文件
 */
public class PhotoBrowserActivity extends BaseActivity<ActivityPhotoBrowserBinding> {

    /**
     * Must be non-null: getCount and the counter both call size on it, so the photoUrlsJson extra
     * is required.
     */
    private List<String> urls;

    @Override
    protected boolean showTitleLayout() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browser);
        urls = getIntent().getStringArrayListExtra("photoUrlsJson");
        boolean isFile = getIntent().getBooleanExtra("isFile", false);
        int current = getIntent().getIntExtra("currentIndex", 0);
        bindingView.vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setOnClickListener(v -> finish());
                String url = urls.get(position);
                Glide.with(imageView.getContext())
                        .load(isFile ? new File(url) : NetworkApi.getImageUrl(url))
                        .into(imageView);
                // The pager does not attach pages itself; the view has to be added to the
                // container here and removed in destroyItem.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        bindingView.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageCount(position);
            }
        });
        // The listener is attached before the jump, so a real change of page updates the counter.
        // For index 0 nothing changes and onPageSelected does not fire, which is why the counter
        // is also set directly below.
        bindingView.vp.setCurrentItem(current);
        showPageCount(current);
    }

    private void showPageCount(int position) {
        // The counter is 1-based: position 0 of 3 images shows "1/3".
        bindingView.tvPageCount.setText((position + 1) + "/" + urls.size());
    }

    @Override
    protected void loadData() {
    }
}
