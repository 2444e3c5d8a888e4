/*
 * Loads images into ImageViews through Glide, from string paths or from resource ids. The string
 * loaders skip a null context or an empty path and send paths ending in ".gif" to loadGif, which
 * decodes them as animated GIFs. The rounded variants add DiskCacheStrategy.ALL, a shared
 * placeholder and error drawable, and a RoundedCorners transform whose radius is converted from dp
 * by DensityUtils.dp2px. Some overloads also return early for a finishing activity, while others
 * have no guards.
 */
package com.lb.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide统一管理
 *
 */
public class GlideUtil {
    public static void load(Context context, String path, ImageView imageView) {
        if (context == null || TextUtils.isEmpty(path))return;
        // The suffix check is case-sensitive, so ".GIF" takes the plain load path.
        if (path.endsWith(".gif")) {
            GlideUtil.loadGif(context, path, imageView, 0);
        } else {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * There is no null or finishing-activity check here, so the caller must pass a usable context.
     */
    public static void load(Context context, int path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    public static void loadGif(Context context, int path, ImageView imageView) {
        if (context == null) {
            return;
        }
        // Skips an activity that is finishing, so that no load starts for a closing screen.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context)
                .asGif()
                .load(path)
                .into(imageView);
    }

    /**
     * Sets no cache options, so Glide's defaults apply, exactly as in load.
     */
    public static void loadNoCache(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    public static void loadGif(Context context, String path, ImageView imageView, int round) {
        RequestBuilder<?> request = Glide.with(context)
                .asGif()
                .load(path);
        // A radius of 0 means no rounding and default caching. Any other value caches on disk with
        // DiskCacheStrategy.ALL and rounds the corners; for example, round 8 becomes dp2px(8)
        // pixels.
        if (round == 0) {
            request.placeholder(R.drawable.ic_home_error)
                    .error(R.drawable.ic_home_error)
                    .into(imageView);
        } else {
            request.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_home_error)
                    .error(R.drawable.ic_home_error)
                    .transform(new RoundedCorners(DensityUtils.dp2px(round)))
                    .into(imageView);
        }
    }

    public static void loadCircular(final Context context, String path, ImageView imageView) {
        if(context instanceof Activity && ((Activity) context).isFinishing()) return;
        loadCircular(context, path, imageView, R.drawable.ic_default_head);
    }

    public static void loadCircular(final Context context, String path, ImageView imageView, int radius) {
        if (context == null || TextUtils.isEmpty(path))return;
        // A GIF keeps its animation by going through loadGif with the same radius, where a radius
        // of 0 means no rounding.
        if (path.endsWith(".gif")) {
            loadGif(context, path, imageView, radius);
        } else {
            // asBitmap decodes a single still image, which RoundedCorners then clips, and the
            // placeholder and error states share one drawable.
            Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_home_error)
                    .error(R.drawable.ic_home_error)
                    .transform(new RoundedCorners(DensityUtils.dp2px(radius)))
                    .into(imageView);
        }
    }

    public static void loadCircular(Context context, int path, ImageView imageView, int radius) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        // Same pipeline as the string overload, but for a drawable resource id.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_home_error)
                .error(R.drawable.ic_home_error)
                .transform(new RoundedCorners(DensityUtils.dp2px(radius)))
                .into(imageView);
    }

    public static void loadCircularCenter(Context context, String path, ImageView imageView) {
        // Applies centerCrop, then circleCrop and dontAnimate through RequestOptions, which turns
        // off the fade-in. Unlike the other loaders, it has no placeholder and no null check.
        Glide.with(context)
                .load(path)
                .centerCrop()
                .error(R.drawable.ic_home_error)
                .apply(new RequestOptions().circleCrop().dontAnimate())
                .into(imageView);
    }
}
