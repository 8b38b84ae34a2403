/*
 * Shows pictures full screen in a ViewPager. A passed imgs list is used when present; otherwise
 * the single ImgStr extra becomes a one-item list. Each page is a fresh ImageView loaded through
 * ImgUtils and closes the screen when tapped, and the pager opens at the position extra.
 */
package com.dravevel.activity.pic;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ImgUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pictures full screen: the passed imgs from position, or the one ImgStr. A tap closes it. */
public class BigImgActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_big_img);
        super.onCreate(savedInstanceState);
        ArrayList<String> imgs = getIntent().getStringArrayListExtra("imgs");
        // imgs takes priority, so ImgStr is only read when no list was passed.
        final List<String> urls = imgs != null ? imgs : Collections.singletonList(getIntent().getStringExtra("ImgStr"));
        ViewPager pager = findViewById(R.id.imgVP);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so matching by
                // identity is enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(BigImgActivity.this);
                // A picture that cannot be loaded shows the error drawable.
                ImgUtils.showImageView(BigImgActivity.this, R.drawable.mis_default_error, urls.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view has to be added to the container here, because the pager only keeps the
                // key object that is returned.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page's view when the pager drops it, which mirrors the addView in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
        // The position defaults to 0, and ViewPager clamps a value outside the list to the nearest
        // page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
