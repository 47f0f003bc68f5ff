// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoPolyline;
import com.here.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A route made of straight legs between its waypoints: the geometry has one vertex per waypoint,
 * one section per leg and one maneuver per waypoint (the turn between the legs there; ARRIVE at
 * the last). Length from GeoCoordinates.distanceTo; duration at a fixed 50 km/h.
 */
public final class Route {
    private static final double SPEED_IN_METERS_PER_SECOND = 50.0 / 3.6;
    private final GeoPolyline geometry;
    private final int lengthInMeters;
    private final Duration duration;
    private final List<Section> sections = new ArrayList<>();
    private final List<Maneuver> maneuvers = new ArrayList<>();

    Route(List<Waypoint> waypoints) {
        List<GeoCoordinates> points = new ArrayList<>();
        for (Waypoint waypoint : waypoints) points.add(waypoint.getCoordinates());
        double length = 0.0;
        for (int i = 0; i + 1 < points.size(); i++) {
            length += points.get(i).distanceTo(points.get(i + 1));
            sections.add(new Section(new RoutePlace(points.get(i))));
        }
        for (int i = 0; i < points.size(); i++) maneuvers.add(new Maneuver(actionAt(points, i)));
        geometry = new GeoPolyline(points);
        lengthInMeters = (int) Math.round(length);
        duration = Duration.ofMillis(Math.round(length / SPEED_IN_METERS_PER_SECOND * 1000.0));
    }

    public GeoPolyline getGeometry() { return geometry; }

    public int getLengthInMeters() { return lengthInMeters; }

    public Duration getDuration() { return duration; }

    public List<Section> getSections() { return Collections.unmodifiableList(sections); }

    /** The maneuvers in waypoint order (read by the stand-in's VisualNavigator). */
    public List<Maneuver> getManeuvers() { return Collections.unmodifiableList(maneuvers); }

    private static ManeuverAction actionAt(List<GeoCoordinates> points, int i) {
        if (i == points.size() - 1) return ManeuverAction.ARRIVE;
        if (i == 0) return ManeuverAction.CONTINUE_ON;
        double turn = bearing(points.get(i), points.get(i + 1)) - bearing(points.get(i - 1), points.get(i));
        turn = ((turn % 360.0) + 540.0) % 360.0 - 180.0;
        boolean right = turn > 0;
        double angle = Math.abs(turn);
        if (angle < 20) return ManeuverAction.CONTINUE_ON;
        if (angle < 45) return right ? ManeuverAction.SLIGHT_RIGHT_TURN : ManeuverAction.SLIGHT_LEFT_TURN;
        if (angle < 135) return right ? ManeuverAction.RIGHT_TURN : ManeuverAction.LEFT_TURN;
        if (angle < 170) return right ? ManeuverAction.SHARP_RIGHT_TURN : ManeuverAction.SHARP_LEFT_TURN;
        return right ? ManeuverAction.RIGHT_U_TURN : ManeuverAction.LEFT_U_TURN;
    }

    private static double bearing(GeoCoordinates from, GeoCoordinates to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        return Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
    }
}
