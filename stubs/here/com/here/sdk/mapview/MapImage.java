// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

import android.graphics.Bitmap;

/** A marker image: a bitmap, or a drawable resource id (the stand-in draws neither). */
public final class MapImage {
    private final Bitmap bitmap;
    private final int resourceId;

    MapImage(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
