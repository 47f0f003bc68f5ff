// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinatesUpdate;
import com.here.sdk.core.GeoOrientationUpdate;
import com.here.time.Duration;

/** Builds camera moves; the stand-in applies them at once, so bow factor and duration change nothing. */
public final class MapCameraAnimationFactory {
    private MapCameraAnimationFactory() {}

    public static MapCameraAnimation flyTo(GeoCoordinatesUpdate target, GeoOrientationUpdate orientation,
                                           MapMeasure zoom, double bowFactor, Duration duration) {
        double distance = zoom.getKind() == MapMeasure.Kind.DISTANCE ? zoom.getValue() : 0.0;
        return new MapCameraAnimation(target.getCoordinates(), distance);
    }
}
