// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class MapImageFactory {
    private MapImageFactory() {}

    public static MapImage fromBitmap(Bitmap bitmap) { return new MapImage(bitmap, 0); }

    public static MapImage fromResource(Resources resources, int resourceId) { return new MapImage(null, resourceId); }
}
