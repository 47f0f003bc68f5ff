// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.mapview.MapView;
import com.here.sdk.routing.Maneuver;
import com.here.sdk.routing.Route;
import com.here.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Without a route (tracking mode) each fix is matched at its own coordinates, since there is no road
 * data to match it to. Guidance along a stand-in Route (straight legs, one vertex and one maneuver per waypoint). Each
 * fix is matched to the nearest point of the legs from the current one on; within 50 m it is on
 * the route. On the route it reports progress, each waypoint between start and destination as a
 * REACHED milestone, a spoken-style notice 2 km, 1 km and 500 m before each waypoint, and the
 * destination once within 20 m of it. Off the route it reports a deviation. There is no speed
 * limit, lane, road sign, road attribute, road text or truck restriction data, so those listeners
 * are kept but never called.
 */
public final class VisualNavigator implements LocationListener {
    private static final double ON_ROUTE_RADIUS_IN_METERS = 50.0;
    private static final double REACHED_RADIUS_IN_METERS = 20.0;
    private static final int[] NOTICE_DISTANCES_IN_METERS = {2000, 1000, 500};

    private Route route;
    private DynamicCameraBehavior cameraBehavior;
    private MapView mapView;
    private int sectionIndex;
    private int lastReachedWaypoint;
    private int noticedManeuver;
    private int noticedDistance;
    private boolean destinationReached;
    private NavigableLocation lastLocationOnRoute;

    private RouteProgressListener routeProgressListener;
    private DestinationReachedListener destinationReachedListener;
    private MilestoneStatusListener milestoneStatusListener;
    private NavigableLocationListener navigableLocationListener;
    private RouteDeviationListener routeDeviationListener;
    private ManeuverNotificationListener maneuverNotificationListener;
    private RoadAttributesListener roadAttributesListener;
    private RoadSignWarningListener roadSignWarningListener;
    private JunctionViewLaneAssistanceListener junctionViewLaneAssistanceListener;
    private ManeuverViewLaneAssistanceListener maneuverViewLaneAssistanceListener;
    private SpeedWarningListener speedWarningListener;
    private SpeedLimitListener speedLimitListener;
    private TruckRestrictionsWarningListener truckRestrictionsWarningListener;
    private RoadTextsListener roadTextsListener;
    private RoadSignWarningOptions roadSignWarningOptions;
    private SpeedWarningOptions speedWarningOptions;

    public VisualNavigator() throws InstantiationErrorException {}

    public Route getRoute() { return route; }

    public void setRoute(Route route) {
        this.route = route;
        sectionIndex = 0;
        lastReachedWaypoint = 0;
        noticedManeuver = -1;
        destinationReached = false;
        lastLocationOnRoute = null;
    }

    public Maneuver getManeuver(int index) {
        if (route == null || index < 0 || index >= route.getManeuvers().size()) return null;
        return route.getManeuvers().get(index);
    }

    public DynamicCameraBehavior getCameraBehavior() { return cameraBehavior; }

    public void setCameraBehavior(DynamicCameraBehavior cameraBehavior) { this.cameraBehavior = cameraBehavior; }

    /**
     * Only keeps the view so that report() can move its camera; the SDK's startRendering also
     * draws navigation visuals, such as the route and the location indicator, on the map.
     */
    public void startRendering(MapView mapView) { this.mapView = mapView; }

    public void stopRendering() { mapView = null; }

    @Override
    public void onLocationUpdated(Location location) {
        Route route = this.route;
        if (route == null) {
            report(new NavigableLocation(new MapMatchedLocation(location.getCoordinates()), location), location.getCoordinates());
            return;
        }
        List<GeoCoordinates> points = route.getGeometry().getVertices();
        double[] along = new double[points.size()];
        for (int i = 1; i < points.size(); i++) along[i] = along[i - 1] + points.get(i - 1).distanceTo(points.get(i));

        GeoCoordinates matched = points.get(0);
        int matchedSection = sectionIndex;
        double matchedDistance = Double.MAX_VALUE;
        for (int i = sectionIndex; i + 1 < points.size(); i++) {
            GeoCoordinates nearest = nearestOnLeg(points.get(i), points.get(i + 1), location.getCoordinates());
            double distance = nearest.distanceTo(location.getCoordinates());
            if (distance < matchedDistance) {
                matched = nearest;
                matchedSection = i;
                matchedDistance = distance;
            }
        }
        boolean onRoute = matchedDistance <= ON_ROUTE_RADIUS_IN_METERS;
        NavigableLocation navigableLocation =
                new NavigableLocation(onRoute ? new MapMatchedLocation(matched) : null, location);
        report(navigableLocation, onRoute ? matched : location.getCoordinates());
        if (!onRoute) {
            if (routeDeviationListener != null) {
                routeDeviationListener.onRouteDeviation(new RouteDeviation(navigableLocation, lastLocationOnRoute));
            }
            return;
        }
        sectionIndex = matchedSection;
        lastLocationOnRoute = navigableLocation;
        double done = along[matchedSection] + points.get(matchedSection).distanceTo(matched);
        int last = points.size() - 1;

        while (lastReachedWaypoint + 1 < last && along[lastReachedWaypoint + 1] - done <= REACHED_RADIUS_IN_METERS) {
            lastReachedWaypoint++;
            if (milestoneStatusListener != null) {
                // Only REACHED is ever sent here; the SDK also reports MISSED for waypoints that
                // are passed without being reached.
                milestoneStatusListener.onMilestoneStatusUpdated(
                        new Milestone(lastReachedWaypoint, points.get(lastReachedWaypoint)), MilestoneStatus.REACHED);
            }
        }

        int nextManeuver = 1;
        while (nextManeuver < last && along[nextManeuver] - done <= REACHED_RADIUS_IN_METERS) nextManeuver++;
        notice(nextManeuver, along[nextManeuver] - done, nextManeuver == last);

        if (routeProgressListener != null) {
            List<SectionProgress> sections = new ArrayList<>();
            for (int i = matchedSection; i < last; i++) {
                double remaining = along[i + 1] - done;
                // The remaining time is the route's duration scaled by the share of distance left;
                // for example, a 600 s route of 10,000 m with 2,500 m left gives 150 s. The SDK
                // estimates this time from the road ahead instead.
                long seconds = along[last] > 0 ? Math.round(route.getDuration().getSeconds() * remaining / along[last]) : 0;
                sections.add(new SectionProgress((int) Math.round(remaining), Duration.ofSeconds(seconds)));
            }
            List<ManeuverProgress> maneuvers = new ArrayList<>();
            for (int i = nextManeuver; i <= last; i++) {
                maneuvers.add(new ManeuverProgress(i, (int) Math.round(along[i] - done)));
            }
            routeProgressListener.onRouteProgressUpdated(new RouteProgress(sections, maneuvers, matchedSection));
        }

        if (!destinationReached && along[last] - done <= REACHED_RADIUS_IN_METERS) {
            destinationReached = true;
            if (destinationReachedListener != null) destinationReachedListener.onDestinationReached();
        }
    }

    private void report(NavigableLocation navigableLocation, GeoCoordinates cameraTarget) {
        if (navigableLocationListener != null) navigableLocationListener.onNavigableLocationUpdated(navigableLocation);
        if (mapView != null && cameraBehavior != null) mapView.getCamera().lookAt(cameraTarget);
    }

    /** Tells the distance to the next waypoint once it falls below each notice distance. */
    private void notice(int maneuverIndex, double distance, boolean destination) {
        int noticeDistance = 0;
        for (int candidate : NOTICE_DISTANCES_IN_METERS) if (distance <= candidate) noticeDistance = candidate;
        if (noticeDistance == 0 || (maneuverIndex == noticedManeuver && noticeDistance >= noticedDistance)) return;
        noticedManeuver = maneuverIndex;
        noticedDistance = noticeDistance;
        String distanceText = noticeDistance >= 1000
                ? (noticeDistance / 1000) + (noticeDistance == 1000 ? " kilometer" : " kilometers")
                : noticeDistance + " meters";
        if (maneuverNotificationListener != null) {
            // The text is fixed English built from the notice distance; the SDK words its notices
            // according to its maneuver notification options, such as language and units.
            maneuverNotificationListener.onManeuverNotification(
                    "After " + distanceText + " you will reach your " + (destination ? "destination." : "waypoint."));
        }
    }

    /** The point of the straight leg from start to end nearest to a point (flat projection at the leg's start). */
    private static GeoCoordinates nearestOnLeg(GeoCoordinates start, GeoCoordinates end, GeoCoordinates point) {
        double scale = Math.cos(Math.toRadians(start.getLatitude()));
        double legX = (end.getLongitude() - start.getLongitude()) * scale;
        double legY = end.getLatitude() - start.getLatitude();
        double pointX = (point.getLongitude() - start.getLongitude()) * scale;
        double pointY = point.getLatitude() - start.getLatitude();
        double lengthSquared = legX * legX + legY * legY;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, (pointX * legX + pointY * legY) / lengthSquared));
        return new GeoCoordinates(start.getLatitude() + t * legY, start.getLongitude() + t * (end.getLongitude() - start.getLongitude()));
    }

    public RouteProgressListener getRouteProgressListener() { return routeProgressListener; }

    public void setRouteProgressListener(RouteProgressListener listener) { routeProgressListener = listener; }

    public DestinationReachedListener getDestinationReachedListener() { return destinationReachedListener; }

    public void setDestinationReachedListener(DestinationReachedListener listener) { destinationReachedListener = listener; }

    public MilestoneStatusListener getMilestoneStatusListener() { return milestoneStatusListener; }

    public void setMilestoneStatusListener(MilestoneStatusListener listener) { milestoneStatusListener = listener; }

    public NavigableLocationListener getNavigableLocationListener() { return navigableLocationListener; }

    public void setNavigableLocationListener(NavigableLocationListener listener) { navigableLocationListener = listener; }

    public RouteDeviationListener getRouteDeviationListener() { return routeDeviationListener; }

    public void setRouteDeviationListener(RouteDeviationListener listener) { routeDeviationListener = listener; }

    public ManeuverNotificationListener getManeuverNotificationListener() { return maneuverNotificationListener; }

    public void setManeuverNotificationListener(ManeuverNotificationListener listener) { maneuverNotificationListener = listener; }

    public RoadAttributesListener getRoadAttributesListener() { return roadAttributesListener; }

    public void setRoadAttributesListener(RoadAttributesListener listener) { roadAttributesListener = listener; }

    public RoadSignWarningListener getRoadSignWarningListener() { return roadSignWarningListener; }

    public void setRoadSignWarningListener(RoadSignWarningListener listener) { roadSignWarningListener = listener; }

    public void setJunctionViewLaneAssistanceListener(JunctionViewLaneAssistanceListener listener) { junctionViewLaneAssistanceListener = listener; }

    public void setManeuverViewLaneAssistanceListener(ManeuverViewLaneAssistanceListener listener) { maneuverViewLaneAssistanceListener = listener; }

    public void setSpeedWarningListener(SpeedWarningListener listener) { speedWarningListener = listener; }

    public void setSpeedLimitListener(SpeedLimitListener listener) { speedLimitListener = listener; }

    public void setTruckRestrictionsWarningListener(TruckRestrictionsWarningListener listener) { truckRestrictionsWarningListener = listener; }

    public void setRoadTextsListener(RoadTextsListener listener) { roadTextsListener = listener; }

    /**
     * The options are only stored and nothing here reads them; the SDK uses them to filter the
     * road sign warnings it reports.
     */
    public void setRoadSignWarningOptions(RoadSignWarningOptions options) { roadSignWarningOptions = options; }

    /**
     * Only stored and never read here; the SDK uses these offsets to decide when to send
     * SPEED_LIMIT_EXCEEDED.
     */
    public void setSpeedWarningOptions(SpeedWarningOptions options) { speedWarningOptions = options; }
}
