/*
 * Loads images into ImageViews with Glide. Every public method first calls canLoadInto, so no
 * request starts for a null view or for a view whose Activity is finishing. The methods differ in
 * source (URL string, resource id, File or any Object), in placeholder, in transformation (circle
 * crop, or center crop with separate corner radii), in disk cache strategy and in optional
 * RequestListener. None returns a value; the caller learns of success or failure only through a
 * listener where one is taken.
 */
package app.util;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideHelper {

    /**
     * 默认情况的Glide加载
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url) {
        // Plain URL load with Glide defaults: no transformation, no placeholder and the default
        // disk cache strategy.
        if (!canLoadInto(imageView)) {
            return;
        }
        Glide
                .with(imageView)
                .load(url)
                .into(imageView);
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
        Glide
                .with(imageView)
                .load(url)
                .placeholder(placeHolder)
                .into(imageView);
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
        // The resource is circle-cropped, and disk caching is turned off for it; the memory cache
        // is not affected by this option.
        Glide
                .with(imageView)
                .load(resId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Despite the center-crop naming, the transformation applied is a circle crop of the loaded
     * URL.
     */
    public static void loadCenterCropImage(ImageView imageView, String url) {
        if (!canLoadInto(imageView)) {
            return;
        }
        Glide
                .with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * Circle crop as in the method above, with the placeholder drawable shown until the URL loads.
     */
    public static void loadCenterCropWithPlaceholder(ImageView imageView, String url, @DrawableRes int placeHolder) {
        if (!canLoadInto(imageView)) return;
        Glide
                .with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(placeHolder)
                .into(imageView);
    }

    /**
     * First checks a context that is itself an Activity. If that does not succeed, it resolves the
     * Activity through ActivityUtils.getActivityByContext, which covers wrapped contexts. A
     * finishing Activity fails both checks. A context that resolves to no Activity returns false.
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
        Activity activity = ActivityUtils.getActivityByContext(imageView.getContext());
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
        // The transform call sets CenterCrop and then the rounded corners in that order, so the
        // corners are cut from the final cropped bitmap. Radii are in pixels and go clockwise from
        // the top left.
        RequestOptions options = new RequestOptions().centerCrop();
        // Builds from the view's context with with(Context), while the single-URL loaders above use
        // with(View) with the view itself.
        Glide
                .with(imageView.getContext())
                .load(url)
                .apply(options)
                .transform(new CenterCrop(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft))
                .into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param file
     * @param imageView
     * @param requestOptions
     */
    public static void loadFileImage(File file, @NonNull ImageView imageView, RequestListener requestOptions) {
        // The listener is attached before into(), so it receives this request's success or
        // failure.
        if (!canLoadInto(imageView)) return;
        Glide
                .with(imageView.getContext())
                .load(file)
                .addListener(requestOptions)
                .into(imageView);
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
        // DiskCacheStrategy.ALL caches both the source data and the decoded result.
        Glide
                .with(imageView.getContext())
                .load(imageObject)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageObject
     * @param imageView
     * @param requestOptions
     */
    public static void loadObjectImageWithOptions(@NonNull Object imageObject, @NonNull ImageView imageView, RequestListener requestOptions) {
        if (!canLoadInto(imageView)) {
            return;
        }
        Glide
                .with(imageView.getContext())
                .load(imageObject)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(requestOptions)
                .into(imageView);
    }
}
