// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;

/**
 * Target and zoom level (web-mercator levels of 256 px tiles). Animations apply at once. The
 * bounding box is the area the view's size covers around the target at the current zoom level.
 */
public final class MapCamera {
    private static final double METERS_PER_PIXEL_AT_ZOOM_0 = 156543.03392;
    private static final double METERS_PER_DEGREE_LATITUDE = 111320.0;
    private static final int DEFAULT_SIZE_IN_PIXELS = 512;
    private final MapView mapView;
    private GeoCoordinates targetCoordinates = new GeoCoordinates(0.0, 0.0);
    private double zoomLevel = 14.0;

    public interface AnimationListener {
        void onAnimationCompleted();
    }

    public static final class State {
        private final GeoCoordinates targetCoordinates;
        private final double zoomLevel;

        State(GeoCoordinates targetCoordinates, double zoomLevel) {
            this.targetCoordinates = targetCoordinates;
            this.zoomLevel = zoomLevel;
        }

        public GeoCoordinates getTargetCoordinates() { return targetCoordinates; }

        public double getZoomLevel() { return zoomLevel; }
    }

    MapCamera(MapView mapView) { this.mapView = mapView; }

    public State getState() { return new State(targetCoordinates, zoomLevel); }

    public void lookAt(GeoCoordinates target) { targetCoordinates = target; }

    public void zoomTo(double zoomLevel) { this.zoomLevel = Math.max(0.0, Math.min(22.0, zoomLevel)); }

    public void startAnimation(MapCameraAnimation animation, AnimationListener listener) {
        lookAt(animation.getTarget());
        if (animation.getDistanceInMeters() > 0) {
            double metersPerPixelAtZoom0 = METERS_PER_PIXEL_AT_ZOOM_0 * Math.cos(Math.toRadians(targetCoordinates.getLatitude()));
            zoomTo(Math.log(metersPerPixelAtZoom0 * height() / animation.getDistanceInMeters()) / Math.log(2));
        }
        // Unlike the SDK, whose listener fires only once the animation has played out, this stub
        // calls it synchronously before startAnimation returns, with the target and zoom already
        // set.
        if (listener != null) listener.onAnimationCompleted();
    }

    public GeoBox getBoundingBox() {
        double lat = targetCoordinates.getLatitude();
        double lng = targetCoordinates.getLongitude();
        double metersPerPixel = METERS_PER_PIXEL_AT_ZOOM_0 * Math.cos(Math.toRadians(lat)) / Math.pow(2, zoomLevel);
        double halfHeight = height() / 2.0 * metersPerPixel / METERS_PER_DEGREE_LATITUDE;
        double halfWidth = width() / 2.0 * METERS_PER_PIXEL_AT_ZOOM_0 / Math.pow(2, zoomLevel) / METERS_PER_DEGREE_LATITUDE;
        return new GeoBox(
                new GeoCoordinates(Math.max(-90.0, lat - halfHeight), Math.max(-180.0, lng - halfWidth)),
                new GeoCoordinates(Math.min(90.0, lat + halfHeight), Math.min(180.0, lng + halfWidth)));
    }

    private int width() { return mapView.getWidth() > 0 ? mapView.getWidth() : DEFAULT_SIZE_IN_PIXELS; }

    private int height() { return mapView.getHeight() > 0 ? mapView.getHeight() : DEFAULT_SIZE_IN_PIXELS; }
}
