/*
 * Turns an inflated fragment_map tree into typed fields for the map screen. inflate builds the
 * tree without attaching it, adds it to the parent only when asked, and passes it to bind. bind
 * looks up each required child by id and hands them to the private constructor, so every public
 * field is non-null. The first child that cannot be found makes bind throw, naming that id's
 * resource.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.here.sdk.mapview.MapView;

import ro.elsalin.kopilot.R;

/**
 * Binding for the fragment_map layout: the map, its loading indicator and the menu buttons.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonMyLocation;

  @NonNull
  public final MaterialButton buttonOrders;

  @NonNull
  public final MaterialButton buttonRides;

  @NonNull
  public final MaterialButton buttonRouteSettings;

  @NonNull
  public final MaterialButton buttonRoutes;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final MaterialButton buttonVehicleSettings;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonMyLocation, @NonNull MaterialButton buttonOrders,
      @NonNull MaterialButton buttonRides, @NonNull MaterialButton buttonRouteSettings,
      @NonNull MaterialButton buttonRoutes, @NonNull MaterialButton buttonSettings,
      @NonNull MaterialButton buttonVehicleSettings, @NonNull LinearLayout layoutButtons,
      @NonNull MapView mapview, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonMyLocation = buttonMyLocation;
    this.buttonOrders = buttonOrders;
    this.buttonRides = buttonRides;
    this.buttonRouteSettings = buttonRouteSettings;
    this.buttonRoutes = buttonRoutes;
    this.buttonSettings = buttonSettings;
    this.buttonVehicleSettings = buttonVehicleSettings;
    this.layoutButtons = layoutButtons;
    this.mapview = mapview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout's own root rather than the parent,
    // which is what bind expects; addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A labelled block replaces a chain of nested ifs: any failed lookup breaks to the error path
    // after it, and only a full set of views reaches the return.
    missingId: {
      id = R.id.button_my_location;
      // findChildViewById searches below rootView, not the root itself, so the views need not be
      // direct children of the ConstraintLayout.
      MaterialButton buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      // The order of lookups decides only which id is reported: with several views absent, the
      // earliest in this sequence is named.
      id = R.id.button_orders;
      MaterialButton buttonOrders = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrders == null) {
        break missingId;
      }

      id = R.id.button_rides;
      MaterialButton buttonRides = ViewBindings.findChildViewById(rootView, id);
      if (buttonRides == null) {
        break missingId;
      }

      id = R.id.button_route_settings;
      MaterialButton buttonRouteSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonRouteSettings == null) {
        break missingId;
      }

      id = R.id.button_routes;
      MaterialButton buttonRoutes = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoutes == null) {
        break missingId;
      }

      id = R.id.button_settings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.button_vehicle_settings;
      MaterialButton buttonVehicleSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonVehicleSettings == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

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

      // The root cast assumes fragment_map's top view is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentMapBinding((ConstraintLayout) rootView, buttonMyLocation, buttonOrders,
          buttonRides, buttonRouteSettings, buttonRoutes, buttonSettings, buttonVehicleSettings,
          layoutButtons, mapview, progressBar);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
