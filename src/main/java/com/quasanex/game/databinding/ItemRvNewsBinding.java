/*
 * Binds one news row. The NewsBean's image goes to a rounded image view through ImageUtil, its
 * title to one TextView, and its start and end times, each formatted by StringUtil.formatTime3,
 * are joined into a date-range line in another TextView. setNews and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and, if either
 * is set, refreshes all three views at once. The bean is not observed, so edits inside an
 * already-set NewsBean appear only after setNews is called again or the binding is invalidated.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.NewsBean;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.view.widget.roundedimageview.RoundedImageView;

public class ItemRvNewsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
   public final RoundedImageView ivNewsImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
   public final TextView tvNewsTime;
    @NonNull
   public final TextView tvNewsTitle;
    private long mDirtyFlags = -1;
    @Nullable
    private NewsBean mNews;

    public ItemRvNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 local field ids means nothing is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // With sViewsWithIds null, only the four tagged views are mapped, at indexes 0 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivNewsImage = (RoundedImageView) bindings[1];
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTime = (TextView) bindings[3];
        this.tvNewsTime.setTag(null);
        this.tvNewsTitle = (TextView) bindings[2];
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first pass fills the views even when no news has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id for news. Other ids return false and change nothing.
        if (36 == variableId) {
            setNews((NewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable NewsBean News) {
        // No updateRegistration is made here, so only this call or invalidateAll triggers a
        // refresh.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public NewsBean getNews() {
        return mNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a setNews made during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        com.quasanex.game.bean.NewsBean news = mNews;
        java.lang.String stringFormatTimeNewsStart_timeJavaLangStringStringJavaLangStringStringPlusStringWeb = null;
        java.lang.String newsImg = null;
        long newsStart_time = 0;
        java.lang.String newsTitle = null;
        java.lang.String stringFormatTimeNewsEnd_timeLong = null;
        java.lang.String stringFormatTimeNewsStart_timeLong = null;
        long newsEnd_time = 0;

        // 0x3 matches either the bean bit or the invalidate-all bit, and both lead to the same
        // full refresh.
        if ((dirtyFlags & 0x3l) != 0) {


                // With a null bean, both times stay 0 and the image and title stay null.
                // formatTime3(0) is still used for both ends of the date line.
                if (news != null) {
                    // read news.start_time
                    newsStart_time = news.getStart_time();
                    // read news.img
                    newsImg = news.getImg();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.end_time
                    newsEnd_time = news.getEnd_time();
                }


                // read StringUtil.formatTime3(news.start_time)
                stringFormatTimeNewsStart_timeLong = StringUtil.formatTime3(newsStart_time);
                // read StringUtil.formatTime3(news.end_time)
                stringFormatTimeNewsEnd_timeLong = StringUtil.formatTime3(newsEnd_time);


                // read (("活动日期：" + (StringUtil.formatTime3(news.start_time))) + ("~")) + (StringUtil.formatTime3(news.end_time))
                stringFormatTimeNewsStart_timeJavaLangStringStringJavaLangStringStringPlusStringWeb = (("活动日期：" + (stringFormatTimeNewsStart_timeLong)) + ("~")) + (stringFormatTimeNewsEnd_timeLong);
        }
        // The time text is a fixed label, then the formatted start, then "~", then the formatted
        // end. For formatted values S and E it reads label + "S~E".
        if ((dirtyFlags & 0x3l) != 0) {
            // showImg receives null when there is no bean or the bean has no image.
            ImageUtil.showImg(this.ivNewsImage, newsImg);
            TextViewBindingAdapter.setText(this.tvNewsTime, stringFormatTimeNewsStart_timeJavaLangStringStringJavaLangStringStringPlusStringWeb);
            TextViewBindingAdapter.setText(this.tvNewsTitle, newsTitle);
        }
    }
    public static ItemRvNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRvNewsBinding)DataBindingUtil.inflate(inflater, R.layout.item_rv_news, root, attachToRoot, bindingComponent);
    }
    public static ItemRvNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then routes through bind for the layout tag check.
        return bind(inflater.inflate(R.layout.item_rv_news, null, false), bindingComponent);
    }
    public static ItemRvNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose root tag does not belong to this
        // layout.
        if (!"layout/item_rv_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvNewsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): news
        flag 1 (0x2l): null
    flag mapping end*/
}
