/*
 * Loads an image URL into an ImageView through Glide, rounding the corners by the given radius.
 * The avatar helper passes straight through to the same call, so both shape images the same way.
 */
package com.example.tz.tuozhe.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    //头像
    public static void displayRoundImage_head(Context context, String url, ImageView imageView, int radius) {
        displayRoundImage(context, url, imageView, radius);
    }

    //圆角图片, radius in pixels
    public static void displayRoundImage(Context context, String url, ImageView imageView, int radius) {
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }
}
