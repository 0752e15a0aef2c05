/* Stand-in for Matisse (com.zhihu.matisse, not served for support 27): opens the system's image chooser instead of Matisse's own gallery, reads the chosen images
 * back from the result and drops (with a toast) those a filter refuses. Options only that gallery could honour (countable, capture, grid size, thumbnails, engine,
 * original size) are taken and have no effect. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** forResult's source for the gallery (ACTION_PICK); any other value lets the user pick from any image source (ACTION_GET_CONTENT). */
    private static final int SOURCE_GALLERY = 1;
    private static Context appContext;
    private static final List<Filter> filters = new ArrayList<>();
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    /**
     * mediaTypeExclusive is ignored here; real Matisse uses it to keep images and videos from
     * being picked together.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(mimeTypes);
    }

    private static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Paths of the chosen images the filters take; images behind a content uri are copied into the app's cache first. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
            if (path == null) continue;
            String cause = incapableCause(path);
            if (cause == null) {
                paths.add(path);
            } else {
                Toast.makeText(appContext, cause, Toast.LENGTH_SHORT).show();
            }
        }
        return paths;
    }

    private static String copyToCache(Uri uri) {
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            File file = File.createTempFile("matisse", null, appContext.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String incapableCause(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        for (Filter filter : filters) {
            String cause = filter.filter(appContext, options.outMimeType, options.outWidth, options.outHeight, new File(path).length());
            if (cause != null) return cause;
        }
        return null;
    }

    public final class SelectionCreator {
        private final Set<MimeType> mimeTypes;
        private final List<Filter> selectionFilters = new ArrayList<>();
        private int maxSelectable = 1;

        SelectionCreator(Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes;
        }

        /**
         * No range check and no limit on the count picked: the value only turns multiple choice on
         * above 1, while real Matisse throws IllegalArgumentException below 1 and stops picking at
         * the limit.
         */
        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator capture(boolean enable) {
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
            return this;
        }

        /**
         * A null filter is taken here, where real Matisse throws IllegalArgumentException.
         */
        public SelectionCreator addFilter(Filter filter) {
            selectionFilters.add(filter);
            return this;
        }

        public SelectionCreator gridExpectedSize(int size) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine imageEngine) {
            return this;
        }

        public SelectionCreator originalEnable(boolean enable) {
            return this;
        }

        public SelectionCreator maxOriginalSize(int size) {
            return this;
        }

        public void forResult(int requestCode, int source) {
            Intent intent;
            if (source == SOURCE_GALLERY) {
                intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            String[] types = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) {
                types[i++] = type.mimeTypeName;
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            filters.clear();
            filters.addAll(selectionFilters);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
