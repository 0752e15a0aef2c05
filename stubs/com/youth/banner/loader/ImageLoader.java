/* Stand-in for banner 1.x's ImageLoader (com.youth:banner is not served): the app's loader puts each banner image into its ImageView. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
