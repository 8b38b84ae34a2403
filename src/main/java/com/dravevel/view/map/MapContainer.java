/*
 * Places marker images in a plain frame by scaling each marker's latitude and longitude into the
 * view, between the smallest and largest values across all markers, with larger latitudes placed
 * higher. positions and the child views share one index order, so child i is placed from
 * positions[i]. addMarker appends to both lists and clearMarkers empties both.
 */
package com.dravevel.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map (AMap's map view needs Android-only native libraries and is a renderer):
 * a plain area that places each marker by its position, north up, within the markers' bounds.
 */
public class MapContainer extends FrameLayout {
    private static final int MARKER = 48;
    private final List<double[]> positions = new ArrayList<>();

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearMarkers() {
        positions.clear();
        removeAllViews();
    }

    public void addMarker(double lat, double lng, int icon, String title) {
        ImageView marker = new ImageView(getContext());
        marker.setImageResource(icon);
        marker.setContentDescription(title);
        positions.add(new double[]{lat, lng});
        addView(marker, new LayoutParams(MARKER, MARKER));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (double[] p : positions) {
            minLat = Math.min(minLat, p[0]);
            maxLat = Math.max(maxLat, p[0]);
            minLng = Math.min(minLng, p[1]);
            maxLng = Math.max(maxLng, p[1]);
        }
        // Subtracting the marker size keeps a marker on the far edge fully inside the view: a view
        // 1000 pixels wide leaves 952 pixels of travel.
        int width = right - left - MARKER, height = bottom - top - MARKER;
        for (int i = 0; i < positions.size(); i++) {
            double[] p = positions.get(i);
            // Example: markers at longitudes 120 and 121 in that view land at x 0 and x 952. With
            // a single marker, or with all markers on one longitude, the range is zero, so the
            // marker is centred instead of dividing by zero.
            int x = maxLng > minLng ? (int) ((p[1] - minLng) / (maxLng - minLng) * width) : width / 2;
            // y is measured down from maxLat, so the northernmost marker gets y 0.
            int y = maxLat > minLat ? (int) ((maxLat - p[0]) / (maxLat - minLat) * height) : height / 2;
            getChildAt(i).layout(x, y, x + MARKER, y + MARKER);
        }
    }
}
