/*
 * Holds the inputs for one share action in public fields, with no constructor arguments: callers
 * fill in only the fields they need and leave the rest null or 0. Along with text, title and link
 * fields, it can carry an image as a path, a URL or a Bitmap. It also carries the View and
 * Activity to share from and a ShareResultListener for the outcome. toString prints every field
 * except platform and is meant for logging.
 */
package com.quasanex.game.event;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.quasanex.game.listener.ShareResultListener;

public class ShareDataEvent {

    /** 图片路径 */
    public String imagePath;
    /** 分享文本 */
    public String text;
    /** 分享标题链接 */
    public String titleUrl;
    /** 分享标题 */
    public String title;
    /** 链接 */
    public String url;

    /** 评论 */
    public String comment;

    /** 默认站点名称 */
    public String site;
    /** 站点网址 */
    public String siteUrl;
    /** 资源id */
    public int resouceId;

    /** 窗口*/
    public View view ;
    /** activity */
    public Activity activity ;


    /** 图片路径 */
    public String imageURL;
    /** 位图 */
    public Bitmap bitmap ;

    /**
     * Receives the result of the share; it stays null unless the caller sets it.
     */
    public ShareResultListener listener ;

    /**
     * The target share platform as a string. toString leaves it out.
     */
    public String platform ;

    @Override
    public String toString()
    {
        // Unset string fields print as the word null inside quotes. View, Activity, Bitmap and
        // listener print through their own toString.
        return "ShareDataEvent{" +
                "imagePath='" + imagePath + '\'' +
                ", text='" + text + '\'' +
                ", titleUrl='" + titleUrl + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", comment='" + comment + '\'' +
                ", site='" + site + '\'' +
                ", siteUrl='" + siteUrl + '\'' +
                ", resouceId=" + resouceId +
                ", view=" + view +
                ", activity=" + activity +
                ", imageURL='" + imageURL + '\'' +
                ", bitmap=" + bitmap +
                ", com.kufeng.hj.cancer.listener=" + listener +
                '}';
    }
}
