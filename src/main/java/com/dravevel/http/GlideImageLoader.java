/*
 * Lets the banner widget load its images through Glide, from either URL strings or drawable
 * resource ids.
 */
package com.dravevel.http;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.smartscenicmanager.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
       // Strings show a placeholder while loading, Integer ids load directly, and any other path
       // type leaves the view unchanged.
       if(path instanceof String){
           Glide.with(context).load(path).placeholder(R.drawable.img_placeholder).into(imageView);
       }
        if(path instanceof Integer){
            Glide.with(context).load(path).into(imageView);
        }

    }
}
