/*
 * Wraps one inflated navigation-screen view tree in an object whose final fields give typed
 * references to 36 of its descendant views, so callers never repeat id lookups. Both inflate
 * overloads inflate the layout and then hand the root to bind; callers with an already-inflated
 * tree call bind directly. bind looks up each id in a fixed order and stops at the first required
 * view that is absent, reporting it by resource name. Only when all 35 required lookups succeed
 * does it call the private constructor, so a returned binding has non-null fields except
 * layoutLanes, which may be null.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;

import ro.elsalin.kopilot.R;

/**
 * This class holds the views of the fragment_map_navigation layout.
 */
public final class FragmentMapNavigationBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to ConstraintLayout by the cast in bind;
     * reachable from outside only through getRoot.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonActions;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCamera;

    @NonNull
    public final Button buttonCleanMap;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCloseWaypointAlarm;

    @NonNull
    public final Button buttonDevice;

    @NonNull
    public final Button buttonSimulate;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final LinearLayout buttons2ndRow;

    @NonNull
    public final FrameLayout frameLayoutSpeedInfo;

    @NonNull
    public final ImageView imageviewCurrentManeuver;

    @NonNull
    public final ImageView imageviewNextManeuver;

    @NonNull
    public final LinearLayout layoutBottomElements;

    @NonNull
    public final LinearLayout layoutBottomInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCalculatingRoute;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCurrentManeuverInformation;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLaneAssist;

    /**
     * The only field marked Nullable: bind stores whatever the lookup returned without checking
     * it, so a tree without layout_lanes still binds and every use of this field must test for
     * null first.
     */
    @Nullable
    public final LinearLayout layoutLanes;

    @NonNull
    public final LinearLayout layoutLinearUpper;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMissingGpsSignal;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNextManeuverInfo;

    @NonNull
    public final RelativeLayout layoutSpeedInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWaypointAlarm;

    /**
     * Held like any other view reference; nothing in this class calls methods on the map view, so
     * anything the map needs beyond being found is up to the code that uses the binding.
     */
    @NonNull
    public final MapView mapview;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textviewCalculatingRoute;

    @NonNull
    public final TextView textviewCurrentManeuverDistance;

    @NonNull
    public final TextView textviewCurrentManeuverRoad;

    @NonNull
    public final TextView textviewCurrentSpeed;

    @NonNull
    public final TextView textviewCurrentSpeedLimit;

    @NonNull
    public final TextView textviewEta;

    @NonNull
    public final TextView textviewEte;

    @NonNull
    public final TextView textviewNextManeuverTitle;

    @NonNull
    public final TextView textviewNoGps;

    @NonNull
    public final TextView textviewRecommendedLanes;

    @NonNull
    public final TextView textviewTotalDistanceLeft;

    @NonNull
    public final TextView textviewWaypointInfo;

    /**
     * Private so that bind is the only way to create an instance, which ensures the null checks
     * have run before any field is set. The parameter order must match the argument list in bind,
     * so adding or removing a view means changing the field, this signature and that call
     * together.
     */
    private FragmentMapNavigationBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull com.google.android.material.button.MaterialButton buttonActions,
        @NonNull com.google.android.material.button.MaterialButton buttonCamera,
        @NonNull Button buttonCleanMap,
        @NonNull com.google.android.material.button.MaterialButton buttonCloseWaypointAlarm,
        @NonNull Button buttonDevice,
        @NonNull Button buttonSimulate,
        @NonNull LinearLayout buttons,
        @NonNull LinearLayout buttons2ndRow,
        @NonNull FrameLayout frameLayoutSpeedInfo,
        @NonNull ImageView imageviewCurrentManeuver,
        @NonNull ImageView imageviewNextManeuver,
        @NonNull LinearLayout layoutBottomElements,
        @NonNull LinearLayout layoutBottomInfo,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutCalculatingRoute,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutCurrentManeuverInformation,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutLaneAssist,
        @Nullable LinearLayout layoutLanes,
        @NonNull LinearLayout layoutLinearUpper,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutMissingGpsSignal,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutNextManeuverInfo,
        @NonNull RelativeLayout layoutSpeedInfo,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutWaypointAlarm,
        @NonNull MapView mapview,
        @NonNull ProgressBar progressBar,
        @NonNull TextView textviewCalculatingRoute,
        @NonNull TextView textviewCurrentManeuverDistance,
        @NonNull TextView textviewCurrentManeuverRoad,
        @NonNull TextView textviewCurrentSpeed,
        @NonNull TextView textviewCurrentSpeedLimit,
        @NonNull TextView textviewEta,
        @NonNull TextView textviewEte,
        @NonNull TextView textviewNextManeuverTitle,
        @NonNull TextView textviewNoGps,
        @NonNull TextView textviewRecommendedLanes,
        @NonNull TextView textviewTotalDistanceLeft,
        @NonNull TextView textviewWaypointInfo
    ) {
        // Plain assignments with no checks of their own; the non-null guarantees of the fields
        // rest entirely on bind.
        this.rootView = rootView;
        this.buttonActions = buttonActions;
        this.buttonCamera = buttonCamera;
        this.buttonCleanMap = buttonCleanMap;
        this.buttonCloseWaypointAlarm = buttonCloseWaypointAlarm;
        this.buttonDevice = buttonDevice;
        this.buttonSimulate = buttonSimulate;
        this.buttons = buttons;
        this.buttons2ndRow = buttons2ndRow;
        this.frameLayoutSpeedInfo = frameLayoutSpeedInfo;
        this.imageviewCurrentManeuver = imageviewCurrentManeuver;
        this.imageviewNextManeuver = imageviewNextManeuver;
        this.layoutBottomElements = layoutBottomElements;
        this.layoutBottomInfo = layoutBottomInfo;
        this.layoutCalculatingRoute = layoutCalculatingRoute;
        this.layoutCurrentManeuverInformation = layoutCurrentManeuverInformation;
        this.layoutLaneAssist = layoutLaneAssist;
        this.layoutLanes = layoutLanes;
        this.layoutLinearUpper = layoutLinearUpper;
        this.layoutMissingGpsSignal = layoutMissingGpsSignal;
        this.layoutNextManeuverInfo = layoutNextManeuverInfo;
        this.layoutSpeedInfo = layoutSpeedInfo;
        this.layoutWaypointAlarm = layoutWaypointAlarm;
        this.mapview = mapview;
        this.progressBar = progressBar;
        this.textviewCalculatingRoute = textviewCalculatingRoute;
        this.textviewCurrentManeuverDistance = textviewCurrentManeuverDistance;
        this.textviewCurrentManeuverRoad = textviewCurrentManeuverRoad;
        this.textviewCurrentSpeed = textviewCurrentSpeed;
        this.textviewCurrentSpeedLimit = textviewCurrentSpeedLimit;
        this.textviewEta = textviewEta;
        this.textviewEte = textviewEte;
        this.textviewNextManeuverTitle = textviewNextManeuverTitle;
        this.textviewNoGps = textviewNoGps;
        this.textviewRecommendedLanes = textviewRecommendedLanes;
        this.textviewTotalDistanceLeft = textviewTotalDistanceLeft;
        this.textviewWaypointInfo = textviewWaypointInfo;
    }

    /**
     * Returns the layout's own root type rather than the View declared by ViewBinding, so callers
     * that need ConstraintLayout methods get them without a cast.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no parent to build LayoutParams from the root's layout
     * attributes, and nothing is attached; the caller decides where the returned root goes.
     */
    @NonNull
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching: the parent is still used to build the root's
        // LayoutParams, and inflate then returns the inflated root itself. With true it would
        // return the parent, and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_map_navigation, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the parent's addView rules in force while leaving
            // root as the value passed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is the layout's ConstraintLayout. It throws
     * NullPointerException naming the first missing required view, and ClassCastException if
     * rootView is not a ConstraintLayout or if a found view is not of its field's type.
     */
    @NonNull
    public static FragmentMapNavigationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each failed check breaks out of this block while id still holds the id just tried; the
        // success path returns from inside, so reaching the code after the block always means a
        // failure. For example, if button_actions and button_camera exist but button_clean_map
        // does not, the third check breaks with id equal to R.id.button_clean_map and every later
        // lookup is skipped.
        missingId: {
            id = R.id.button_actions;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id; the generic result is cast to the declared type on assignment.
            com.google.android.material.button.MaterialButton buttonActions = ViewBindings.findChildViewById(rootView, id);
            if (buttonActions == null) {
                break missingId;
            }

            id = R.id.button_camera;
            com.google.android.material.button.MaterialButton buttonCamera = ViewBindings.findChildViewById(rootView, id);
            if (buttonCamera == null) {
                break missingId;
            }

            id = R.id.button_clean_map;
            Button buttonCleanMap = ViewBindings.findChildViewById(rootView, id);
            if (buttonCleanMap == null) {
                break missingId;
            }

            id = R.id.button_close_waypoint_alarm;
            com.google.android.material.button.MaterialButton buttonCloseWaypointAlarm = ViewBindings.findChildViewById(rootView, id);
            if (buttonCloseWaypointAlarm == null) {
                break missingId;
            }

            id = R.id.button_device;
            Button buttonDevice = ViewBindings.findChildViewById(rootView, id);
            if (buttonDevice == null) {
                break missingId;
            }

            id = R.id.button_simulate;
            Button buttonSimulate = ViewBindings.findChildViewById(rootView, id);
            if (buttonSimulate == null) {
                break missingId;
            }

            id = R.id.buttons;
            LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.buttons2ndRow;
            LinearLayout buttons2ndRow = ViewBindings.findChildViewById(rootView, id);
            if (buttons2ndRow == null) {
                break missingId;
            }

            id = R.id.frame_layout_speed_info;
            FrameLayout frameLayoutSpeedInfo = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutSpeedInfo == null) {
                break missingId;
            }

            id = R.id.imageview_current_maneuver;
            ImageView imageviewCurrentManeuver = ViewBindings.findChildViewById(rootView, id);
            if (imageviewCurrentManeuver == null) {
                break missingId;
            }

            id = R.id.imageview_next_maneuver;
            ImageView imageviewNextManeuver = ViewBindings.findChildViewById(rootView, id);
            if (imageviewNextManeuver == null) {
                break missingId;
            }

            id = R.id.layout_bottom_elements;
            LinearLayout layoutBottomElements = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomElements == null) {
                break missingId;
            }

            id = R.id.layout_bottom_info;
            LinearLayout layoutBottomInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomInfo == null) {
                break missingId;
            }

            id = R.id.layout_calculating_route;
            androidx.constraintlayout.widget.ConstraintLayout layoutCalculatingRoute = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalculatingRoute == null) {
                break missingId;
            }

            id = R.id.layout_current_maneuver_information;
            androidx.constraintlayout.widget.ConstraintLayout layoutCurrentManeuverInformation = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentManeuverInformation == null) {
                break missingId;
            }

            id = R.id.layout_lane_assist;
            androidx.constraintlayout.widget.ConstraintLayout layoutLaneAssist = ViewBindings.findChildViewById(rootView, id);
            if (layoutLaneAssist == null) {
                break missingId;
            }

            // Assigned only so the lookup below can use it; no check follows, so this id can never
            // be the one reported.
            id = R.id.layout_lanes;
            // May be null; it is passed through to the nullable field unchanged.
            LinearLayout layoutLanes = ViewBindings.findChildViewById(rootView, id);

            // Overwrites the layout_lanes id before the next check, so a failure here reports
            // layout_linear_upper, not the optional view before it.
            id = R.id.layout_linear_upper;
            LinearLayout layoutLinearUpper = ViewBindings.findChildViewById(rootView, id);
            if (layoutLinearUpper == null) {
                break missingId;
            }

            id = R.id.layout_missing_gps_signal;
            androidx.constraintlayout.widget.ConstraintLayout layoutMissingGpsSignal = ViewBindings.findChildViewById(rootView, id);
            if (layoutMissingGpsSignal == null) {
                break missingId;
            }

            id = R.id.layout_next_maneuver_info;
            androidx.constraintlayout.widget.ConstraintLayout layoutNextManeuverInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutNextManeuverInfo == null) {
                break missingId;
            }

            id = R.id.layout_speed_info;
            RelativeLayout layoutSpeedInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeedInfo == null) {
                break missingId;
            }

            id = R.id.layout_waypoint_alarm;
            androidx.constraintlayout.widget.ConstraintLayout layoutWaypointAlarm = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaypointAlarm == null) {
                break missingId;
            }

            // Found by id like the other views, with a cast to the map view type on assignment.
            id = R.id.mapview;
            MapView mapview = ViewBindings.findChildViewById(rootView, id);
            if (mapview == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textview_calculating_route;
            TextView textviewCalculatingRoute = ViewBindings.findChildViewById(rootView, id);
            if (textviewCalculatingRoute == null) {
                break missingId;
            }

            id = R.id.textview_current_maneuver_distance;
            TextView textviewCurrentManeuverDistance = ViewBindings.findChildViewById(rootView, id);
            if (textviewCurrentManeuverDistance == null) {
                break missingId;
            }

            id = R.id.textview_current_maneuver_road;
            TextView textviewCurrentManeuverRoad = ViewBindings.findChildViewById(rootView, id);
            if (textviewCurrentManeuverRoad == null) {
                break missingId;
            }

            id = R.id.textview_current_speed;
            TextView textviewCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textviewCurrentSpeed == null) {
                break missingId;
            }

            id = R.id.textview_current_speed_limit;
            TextView textviewCurrentSpeedLimit = ViewBindings.findChildViewById(rootView, id);
            if (textviewCurrentSpeedLimit == null) {
                break missingId;
            }

            id = R.id.textview_eta;
            TextView textviewEta = ViewBindings.findChildViewById(rootView, id);
            if (textviewEta == null) {
                break missingId;
            }

            id = R.id.textview_ete;
            TextView textviewEte = ViewBindings.findChildViewById(rootView, id);
            if (textviewEte == null) {
                break missingId;
            }

            id = R.id.textview_next_maneuver_title;
            TextView textviewNextManeuverTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewNextManeuverTitle == null) {
                break missingId;
            }

            id = R.id.textview_no_gps;
            TextView textviewNoGps = ViewBindings.findChildViewById(rootView, id);
            if (textviewNoGps == null) {
                break missingId;
            }

            id = R.id.textview_recommended_lanes;
            TextView textviewRecommendedLanes = ViewBindings.findChildViewById(rootView, id);
            if (textviewRecommendedLanes == null) {
                break missingId;
            }

            id = R.id.textview_total_distance_left;
            TextView textviewTotalDistanceLeft = ViewBindings.findChildViewById(rootView, id);
            if (textviewTotalDistanceLeft == null) {
                break missingId;
            }

            // Last required lookup; after it succeeds, id is no longer read.
            id = R.id.textview_waypoint_info;
            TextView textviewWaypointInfo = ViewBindings.findChildViewById(rootView, id);
            if (textviewWaypointInfo == null) {
                break missingId;
            }

            // The cast assumes the root of the tree is a ConstraintLayout; the arguments follow
            // the constructor's parameter order exactly.
            return new FragmentMapNavigationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, buttonActions,
                    buttonCamera, buttonCleanMap, buttonCloseWaypointAlarm, buttonDevice, buttonSimulate,
                    buttons, buttons2ndRow, frameLayoutSpeedInfo, imageviewCurrentManeuver, imageviewNextManeuver,
                    layoutBottomElements, layoutBottomInfo, layoutCalculatingRoute,
                    layoutCurrentManeuverInformation, layoutLaneAssist, layoutLanes, layoutLinearUpper,
                    layoutMissingGpsSignal, layoutNextManeuverInfo, layoutSpeedInfo, layoutWaypointAlarm,
                    mapview, progressBar, textviewCalculatingRoute, textviewCurrentManeuverDistance,
                    textviewCurrentManeuverRoad, textviewCurrentSpeed, textviewCurrentSpeedLimit,
                    textviewEta, textviewEte, textviewNextManeuverTitle, textviewNoGps, textviewRecommendedLanes,
                    textviewTotalDistanceLeft, textviewWaypointInfo);
        }
        // Runs only on the failure path, so successful binds pay no resource-name lookup.
        // getResourceName turns the int id into a "package:id/name" string, so a missing
        // button_clean_map yields a message ending in ":id/button_clean_map".
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view, not just the number, which points straight at the id
        // absent from the inflated tree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
