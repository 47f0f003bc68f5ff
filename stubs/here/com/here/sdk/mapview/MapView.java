// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** A view that draws a plain light surface with a grid; it holds the scene and the camera. */
public class MapView extends View {
    private static final int GRID_STEP_IN_PIXELS = 64;
    private final MapScene mapScene = new MapScene();
    private final MapCamera camera = new MapCamera(this);
    private final List<MapViewLifecycleListener> lifecycleListeners = new ArrayList<>();
    private final Paint gridPaint = new Paint();

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(0xFFD6DAD0);
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    public MapScene getMapScene() { return mapScene; }

    public MapCamera getCamera() { return camera; }

    public void addLifecycleListener(MapViewLifecycleListener listener) {
        if (!lifecycleListeners.contains(listener)) lifecycleListeners.add(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE6);
        for (int x = 0; x < getWidth(); x += GRID_STEP_IN_PIXELS) canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        for (int y = 0; y < getHeight(); y += GRID_STEP_IN_PIXELS) canvas.drawLine(0, y, getWidth(), y, gridPaint);
    }
}
