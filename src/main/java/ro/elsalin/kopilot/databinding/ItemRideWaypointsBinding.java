/*
 * Binds a ride waypoint list item made of three buttons, a checkbox, an image view, a nested
 * content layout and a location name text view. inflate creates the layout and hands the root to
 * bind. bind resolves each of the seven children by id and only then builds the binding, so every
 * public field is non-null for as long as the binding lives. A missing child stops the lookups and
 * raises a NullPointerException naming that id.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ro.elsalin.kopilot.R;

public final class ItemRideWaypointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonInfo;

  @NonNull
  public final MaterialButton buttonOdometer;

  @NonNull
  public final MaterialButton buttonUpload;

  @NonNull
  public final MaterialCheckBox checkboxWaypointStatus;

  @NonNull
  public final ImageView imageviewWaypointType;

  /**
   * A ConstraintLayout looked up by id below the root, unlike rootView, which is the inflated root
   * itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textviewLocationName;

  private ItemRideWaypointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonInfo, @NonNull MaterialButton buttonOdometer,
      @NonNull MaterialButton buttonUpload, @NonNull MaterialCheckBox checkboxWaypointStatus,
      @NonNull ImageView imageviewWaypointType, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView textviewLocationName) {
    this.rootView = rootView;
    this.buttonInfo = buttonInfo;
    this.buttonOdometer = buttonOdometer;
    this.buttonUpload = buttonUpload;
    this.checkboxWaypointStatus = checkboxWaypointStatus;
    this.imageviewWaypointType = imageviewWaypointType;
    this.layoutContent = layoutContent;
    this.textviewLocationName = textviewLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideWaypointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideWaypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but attaching is done separately below, only
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ride_waypoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideWaypointsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of their ids; with both layout_content and
    // textview_location_name missing, id is left at layout_content.
    missingId: {
      id = R.id.button_info;
      MaterialButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.button_odometer;
      MaterialButton buttonOdometer = ViewBindings.findChildViewById(rootView, id);
      if (buttonOdometer == null) {
        break missingId;
      }

      id = R.id.button_upload;
      MaterialButton buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.checkbox_waypoint_status;
      // The view with this id must be a MaterialCheckBox or a subclass; a plain CheckBox would
      // make this assignment throw a ClassCastException.
      MaterialCheckBox checkboxWaypointStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWaypointStatus == null) {
        break missingId;
      }

      id = R.id.imageview_waypoint_type;
      ImageView imageviewWaypointType = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWaypointType == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textview_location_name;
      TextView textviewLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textviewLocationName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast, even though layoutContent is
      // found as a separate child.
      return new ItemRideWaypointsBinding((ConstraintLayout) rootView, buttonInfo, buttonOdometer,
          buttonUpload, checkboxWaypointStatus, imageviewWaypointType, layoutContent,
          textviewLocationName);
    }
    // getResourceName yields a name like package:id/checkbox_waypoint_status for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
