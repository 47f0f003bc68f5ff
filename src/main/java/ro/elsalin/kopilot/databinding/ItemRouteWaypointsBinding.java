/*
 * Binds the route waypoint row to typed fields without data binding. inflate builds the tree from
 * R.layout.item_route_waypoints and hands its root to bind, which looks up five child views by id.
 * An instance holds only these references and changes nothing after it is built. bind needs a tree
 * from that layout: it casts the root to ConstraintLayout and throws on the first id it cannot
 * find.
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

import ro.elsalin.kopilot.R;

public final class ItemRouteWaypointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonInfo;

  @NonNull
  public final ImageView imageviewWaypointType;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textviewLocationName;

  @NonNull
  public final TextView textviewOrder;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private ItemRouteWaypointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonInfo, @NonNull ImageView imageviewWaypointType,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView textviewLocationName,
      @NonNull TextView textviewOrder) {
    this.rootView = rootView;
    this.buttonInfo = buttonInfo;
    this.imageviewWaypointType = imageviewWaypointType;
    this.layoutContent = layoutContent;
    this.textviewLocationName = textviewLocationName;
    this.textviewOrder = textviewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteWaypointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteWaypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. This way bind always
    // receives the row's own root, not the parent that inflating with attach set to true would
    // return.
    View root = inflater.inflate(R.layout.item_route_waypoints, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteWaypointsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding the id
    // that failed, so the code after the block can name it.
    missingId: {
      id = R.id.button_info;
      MaterialButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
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

      id = R.id.textview_order;
      TextView textviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRouteWaypointsBinding((ConstraintLayout) rootView, buttonInfo,
          imageviewWaypointType, layoutContent, textviewLocationName, textviewOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the info button is absent, the first check breaks out, and the message
    // carries the resource name of R.id.button_info.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
