/*
 * Keeps an ordered list of picture files and rebuilds its row of cells from that list after every
 * change: one cell per picture, then a trailing add cell. The add cell asks the hosting Activity
 * to pick an image. The Activity must pass the result to onImageResult, which copies the picked
 * content to a file and appends it. upload then sends the files in list order.
 */
package com.dravevel.view.imgselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ImgUtils;
import com.dravevel.view.MediaBlock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A row of chosen pictures and a cell that adds one; a tap on a picture removes it. */
public class ImageSelectionView extends LinearLayout {
    /**
     * This is the request code the hosting Activity's result handler must route here;
     * onImageResult ignores any other code.
     */
    public static final int REQUEST_IMAGE = 303;
    private final List<String> images = new ArrayList<>();

    public ImageSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        show();
    }

    /** Keeps a picture chosen for this view; false for other results. */
    public boolean onImageResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        String file = MediaBlock.copy(getContext(), data.getData(), ".jpg");
        if (file != null) {
            images.add(file);
            show();
        }
        // The result is claimed even when copying yields null, so no picture is added but the
        // caller still treats the result as handled.
        return true;
    }

    /** Off the main thread: uploads the pictures and returns their addresses, comma separated. */
    public String upload() throws IOException {
        StringBuilder urls = new StringBuilder();
        for (String image : images) {
            // A comma goes only between entries: two files give "u1,u2", and no files give an
            // empty string. An IOException from any upload ends the loop and loses the addresses
            // gathered so far.
            urls.append(urls.length() > 0 ? "," : "").append(MediaBlock.uploadFile(image));
        }
        return urls.toString();
    }

    private void show() {
        removeAllViews();
        // The loop runs one past the last picture so that the final cell is the add cell; with an
        // empty list, the add cell is child 0.
        for (int i = 0; i <= images.size(); i++) {
            // Each cell captures its position when it is built; removing a picture calls show()
            // again, so every remaining cell gets its new position.
            final int position = i;
            ImageView cell = new ImageView(getContext());
            if (i < images.size()) {
                ImgUtils.showImageView(getContext(), R.drawable.img_placeholder, images.get(i), cell);
            } else {
                cell.setImageResource(android.R.drawable.ic_input_add);
            }
            // A tap on the add cell casts the context to Activity, so this view must live in an
            // Activity context.
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < images.size()) {
                        images.remove(position);
                        show();
                    } else {
                        ((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
                    }
                }
            });
            // Each cell is a fixed 120 by 120 pixels.
            addView(cell, new LayoutParams(120, 120));
        }
    }
}
