/*
 * Builds rounded solid-colour backgrounds, loads images into an ImageView through Glide with
 * centre cropping and a fallback picture, and shrinks large image files to JPEG. compress is the
 * main path: it checks the file size, decodes a downsampled bitmap, and writes it to a new file
 * from createImageFile, sometimes copying it onward with copyFileUsingFileChannels. All members
 * are static and share no state beyond the log tag.
 */
package com.quasanex.game.util;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanex.game.R;
import com.quasanex.game.http.NetworkApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtil {
    private static String TAG = "ImageUtil";

    /**
     * color is a colour resource id resolved through the context's resources, while radius goes
     * straight to setCornerRadius, which takes pixels.
     */
    public static Drawable getDrawable(Context context, int radius, int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(radius);
        gd.setColor(context.getResources().getColor(color));
        return gd;
    }

    /**
     * colorStr must be in a format Color.parseColor accepts, such as "#FF8800"; any other string
     * makes it throw IllegalArgumentException.
     */
    public static Drawable getDrawable(int radius, String colorStr) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(radius);
        gd.setColor(Color.parseColor(colorStr));
        return gd;
    }

    /**
     * The string is passed through NetworkApi.getImageUrl first, and any load failure shows
     * R.mipmap.iv_default.
     */
    public static void load(ImageView imageView, String imgUrl) {
        Glide.with(imageView.getContext())
                .load(NetworkApi.getImageUrl(imgUrl))
                .error(R.mipmap.iv_default)
                .centerCrop()
                .into(imageView);
    }

    /**
     * idRes serves both as the placeholder while loading and as the error image.
     */
    public static void load(ImageView imageView, String imgUrl,
                            int idRes) {
        Glide.with(imageView.getContext())
                .load(NetworkApi.getImageUrl(imgUrl))
                .error(idRes)
                .centerCrop()
                .placeholder(idRes)
                .into(imageView);
    }

    public static void load(ImageView imageView, int resourceId) {
        Glide.with(imageView.getContext())
                .load(resourceId)
                .centerCrop()
                .error(R.mipmap.iv_default)
                .into(imageView);
    }

    public static void load(ImageView imageView, File file) {
        Glide.with(imageView.getContext())
                .load(file)
                .centerCrop()
                .error(R.mipmap.iv_default)
                .into(imageView);
    }

    /**
     * Lets layouts set android:glide to a URL string through data binding, delegating to the
     * two-argument load.
     */
    @BindingAdapter("android:glide")
    public static void showImg(ImageView imageView, String imgUrl) {
        load(imageView, imgUrl);
    }

    /**
     * 图片压缩
     * @param filePath 原图片路径
     * @return 压缩后的图片文件，小于100k或压缩不了时返回原文件
     */
    public static File compress(String filePath) {
        Bitmap bm;
        File coverFile;
        File f = new File(filePath);
        //初始大小
        long t = System.currentTimeMillis();
        L.e(TAG, "待上传文件大小=" + f.length());
        long len = f.length();

        // Files under 100 KB (102400 bytes) skip compression and are returned unchanged.
        if (len >= 100 * 1024) {//图片大于100k

            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            //开始读入图片，此时把options.inJustDecodeBounds 设回true了
            newOpts.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this decode only fills the dimensions into newOpts and
            // allocates no pixels.
            bm = BitmapFactory.decodeFile(filePath, newOpts);

            newOpts.inJustDecodeBounds = false;
            int w = newOpts.outHeight;
            int h = newOpts.outWidth;
            //缩放比
            double be = Math.sqrt((len / (100.0f * 1024)));

            newOpts.outHeight = (int) (w / be);
            newOpts.outWidth = (int) (h / be);
            // The sample size is the square root of the size ratio, rounded: a 400 KB file gives
            // be = sqrt(4) = 2 and inSampleSize 2, so each side is halved and the pixel count
            // drops to about a quarter.
            newOpts.inSampleSize = (int) (be + 0.5);// 设置缩放比例

            //新的压缩图片文件路径
            Uri coverUri = createImageFile();
            // If no output file can be created, the original file is returned uncompressed.
            if (coverUri == null) {
                return f;
            }
            coverFile = new File(coverUri.getPath());
            //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
            bm = BitmapFactory.decodeFile(filePath, newOpts);
            // When the full decode fails, the empty output file is deleted and the original is
            // returned instead.
            if (bm == null) {
                coverFile.delete();
                return f;
            }
            // A write failure is only printed; the method still goes on and returns coverFile.
            try {
                FileOutputStream out = new FileOutputStream(coverFile);
                //50：压缩后图片的质量，0-100。0最模糊但是内存小，100最清晰但是内存大
                bm.compress(Bitmap.CompressFormat.JPEG, 50, out);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.d("", "sss ok " + coverFile.length());
            // Normally the bitmap's memory is freed here; if it was already recycled, the written
            // file is copied into another new file from createImageFile, which becomes the result.
            if (!bm.isRecycled()) {
                bm.recycle();
            } else {
                File file = new File(createImageFile().getPath());
                copyFileUsingFileChannels(coverFile, file);
                coverFile = file;
            }
        } else {
            coverFile = f;
        }

        L.e(TAG, "图片压缩后路径="+coverFile.getAbsolutePath()+"图片压缩后大小=" + coverFile.length() + "   花费时间=" + (double) (System.currentTimeMillis() - t) / 1000);
        return coverFile;
    }

    /**
     * The prefix is JPEG_ plus a timestamp and a random fraction, in the shared Pictures
     * directory; File.createTempFile appends its own unique digits before .jpg and creates the
     * empty file. Returns null if creation fails.
     */
    public static Uri createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+ Math.random();
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image == null ? null : Uri.fromFile(image);
    }

    /**
     * Copies all of source into dest, overwriting it, with one transferFrom starting at position
     * 0. Failures are printed rather than thrown, and the finally block closes whichever channels
     * were opened.
     */
    public static void copyFileUsingFileChannels(File source, File dest) {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputChannel = new FileInputStream(source).getChannel();
            outputChannel = new FileOutputStream(dest).getChannel();
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputChannel != null) {
                    inputChannel.close();
                }
                if (outputChannel != null) {
                    outputChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
