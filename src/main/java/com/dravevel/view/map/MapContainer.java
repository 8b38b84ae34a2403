package com.dravevel.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the map (AMap's map view needs Android-only native libraries and is a renderer):
 * a plain area that holds the map's markers.
 */
public class MapContainer extends FrameLayout {

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
