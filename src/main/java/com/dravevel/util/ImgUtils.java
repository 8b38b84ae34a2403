/*
 * Loads an image from an address into a view with Glide, either plain or cropped to a circle.
 */
package com.dravevel.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.util.img.GlideCircleTransform;

public class ImgUtils {

    public static void showImageView(Context context, int errorRes, String url, ImageView imageView) {
        // The same resource is shown while the image loads and when loading fails.
        Glide.with(context).load(url).placeholder(errorRes).error(errorRes).into(imageView);
    }

    public static void showImageViewToCircle(Context context, int errorRes, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(errorRes).error(errorRes).transform(new GlideCircleTransform(context)).into(imageView);
    }
}
