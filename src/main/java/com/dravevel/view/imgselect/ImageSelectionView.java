package com.dravevel.view.imgselect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of chosen pictures. */
public class ImageSelectionView extends LinearLayout {

    public ImageSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
