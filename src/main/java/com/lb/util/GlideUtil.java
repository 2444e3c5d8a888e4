package com.lb.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h;
import com.bumptech.glide.load.resource.bitmap.x_2;

/**
 * Glide统一管理
 *
 */
public class GlideUtil {
    public static void load(Context context, String path, ImageView imageView) {
        if (context == null || TextUtils.isEmpty(path))return;
        if (path.endsWith(".gif")) {
            GlideUtil.loadGif(context, path, imageView, 0);
        } else {
            b_2.u(context)
                    .o(path)
                    .A0(imageView);
        }
    }

    public static void load(Context context, int path, ImageView imageView) {
        b_2.u(context)
                .m(path)
                .A0(imageView);
    }

    public static void loadGif(Context context, int path, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        b_2.u(context)
                .d()
                .E0(path)
                .A0(imageView);
    }

    public static void loadNoCache(Context context, String path, ImageView imageView) {
        b_2.u(context)
                .o(path)
                .A0(imageView);
    }

    public static void loadGif(Context context, String path, ImageView imageView, int round) {
        h<?> request = b_2.u(context)
                .d()
                .G0(path);
        if (round == 0) {
            request.W(R.drawable.ic_home_error)
                    .j(R.drawable.ic_home_error)
                    .A0(imageView);
        } else {
            request.g(com.bumptech.glide.load.engine.h.a)
                    .W(R.drawable.ic_home_error)
                    .j(R.drawable.ic_home_error)
                    .j0(new x_2(DensityUtils.dp2px(round)))
                    .A0(imageView);
        }
    }

    public static void loadCircular(final Context context, String path, ImageView imageView) {
        if(context instanceof Activity && ((Activity) context).isFinishing()) return;
        loadCircular(context, path, imageView, R.drawable.ic_default_head);
    }

    public static void loadCircular(final Context context, String path, ImageView imageView, int radius) {
        if (context == null || TextUtils.isEmpty(path))return;
        if (path.endsWith(".gif")) {
            loadGif(context, path, imageView, radius);
        } else {
            b_2.u(context)
                    .b()
                    .G0(path)
                    .g(com.bumptech.glide.load.engine.h.a)
                    .W(R.drawable.ic_home_error)
                    .j(R.drawable.ic_home_error)
                    .j0(new x_2(DensityUtils.dp2px(radius)))
                    .A0(imageView);
        }
    }

    public static void loadCircular(Context context, int path, ImageView imageView, int radius) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        b_2.u(context)
                .b()
                .E0(path)
                .g(com.bumptech.glide.load.engine.h.a)
                .W(R.drawable.ic_home_error)
                .j(R.drawable.ic_home_error)
                .j0(new x_2(DensityUtils.dp2px(radius)))
                .A0(imageView);
    }

    public static void loadCircularCenter(Context context, String path, ImageView imageView) {
        b_2.u(context)
                .o(path)
                .c()
                .j(R.drawable.ic_home_error)
                .a(new com.bumptech.glide.request.h().d().h())
                .A0(imageView);
    }
}
