package app.util;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import c.b.a.c.a_2;
import c.d.a.b_2;
import c.d.a.p.p.j_2;
import c.d.a.p.r.d.l_2;
import c.d.a.p.r.d.n;
import c.d.a.p.r.d.v;
import c.d.a.t.g_2;
import c.d.a.t.h_2;

import java.io.File;

/**
 * Every loader first checks canLoadInto and silently does nothing when it fails.
 */
public class GlideHelper {

    /**
     * 默认情况的Glide加载
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url) {
        if (!canLoadInto(imageView)) {
            return;
        }
        b_2
                .E(imageView)
                .q(url)
                .l1(imageView);
    }

    /**
     * 需要占位图的Glide加载
     *
     * @param imageView
     * @param url
     * @param placeHolder
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String url, @DrawableRes int placeHolder) {
        if (!canLoadInto(imageView)) return;
        b_2
                .E(imageView)
                .q(url)
                .z0(placeHolder)
                .l1(imageView);
    }

    /**
     * 加载资源图片
     *
     * @param imageView
     * @param resId
     */
    public static void loadResourceImage(ImageView imageView, int resId) {
        if (!canLoadInto(imageView)) {
            return;
        }
        b_2
                .E(imageView)
                .o(resId)
                .a(h_2.V0(new n()))
                .r(j_2.b)
                .l1(imageView);
    }

    public static void loadCenterCropImage(ImageView imageView, String url) {
        if (!canLoadInto(imageView)) {
            return;
        }
        b_2
                .E(imageView)
                .q(url)
                .a(h_2.V0(new n()))
                .l1(imageView);
    }

    public static void loadCenterCropWithPlaceholder(ImageView imageView, String url, @DrawableRes int placeHolder) {
        if (!canLoadInto(imageView)) return;
        b_2
                .E(imageView)
                .q(url)
                .a(h_2.V0(new n()))
                .z0(placeHolder)
                .l1(imageView);
    }

    /**
     * Returns false for a null view, a null context, or a finishing Activity.
     */
    private static boolean canLoadInto(ImageView imageView) {
        if (imageView == null || imageView.getContext() == null) {
            return false;
        }
        if (imageView.getContext() instanceof Activity) {
            if (!((Activity) imageView.getContext()).isFinishing()) {
                return true;
            }
        }
        // Used when the context is not itself a live Activity, for example a wrapped context.
        Activity activity = a_2.x(imageView.getContext());
        if (activity != null && !activity.isFinishing()) {
            return true;
        }
        return false;
    }

    /*
     * 四个角拥有不同的圆角尺寸
     * */
    public static void loadRoundedImage(ImageView imageView, String url, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (!canLoadInto(imageView)) return;
        h_2 options = new h_2().h();
        // Builds from the view's context with D, while the single-URL loaders above use E with the
        // view itself.
        b_2
                .D(imageView.getContext())
                .q(url)
                .a(options)
                .R0(new l_2(), new v(topLeft, topRight, bottomRight, bottomLeft))
                .l1(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param file
     * @param imageView
     * @param requestOptions
     */
    public static void loadFileImage(File file, @NonNull ImageView imageView, g_2 requestOptions) {
        if (!canLoadInto(imageView)) return;
        b_2
                .D(imageView.getContext())
                .e(file)
                .V0(requestOptions)
                .l1(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageObject
     * @param imageView
     */
    public static void loadObjectImage(@NonNull Object imageObject, @NonNull ImageView imageView) {
        if (!canLoadInto(imageView)) {
            return;
        }
        b_2
                .D(imageView.getContext())
                .n(imageObject)
                .r(j_2.a)
                .l1(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageObject
     * @param imageView
     * @param requestOptions
     */
    public static void loadObjectImageWithOptions(@NonNull Object imageObject, @NonNull ImageView imageView, g_2 requestOptions) {
        if (!canLoadInto(imageView)) {
            return;
        }
        b_2
                .D(imageView.getContext())
                .n(imageObject)
                .r(j_2.a)
                .V0(requestOptions)
                .l1(imageView);
    }
}
