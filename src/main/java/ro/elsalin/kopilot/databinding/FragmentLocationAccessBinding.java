/*
 * Inflates the fragment_location_access layout, or binds a root that is already inflated, and
 * resolves its six child views by id into public final fields. Both inflate overloads end in bind,
 * the only caller of the private constructor. bind looks the views up in a fixed order and either
 * returns a binding whose fields are all non-null or throws a NullPointerException with the first
 * id it could not find.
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

public final class FragmentLocationAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTurnOnGps;

  @NonNull
  public final MaterialButton buttonTurnOnPermission;

  @NonNull
  public final ImageView imageviewLocation;

  @NonNull
  public final ImageView imageviewWelcomeTitle;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private; its arguments must follow the order of the lookups in bind, so adding a view means
   * changing the fields, this constructor and the call in bind together.
   */
  private FragmentLocationAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTurnOnGps, @NonNull MaterialButton buttonTurnOnPermission,
      @NonNull ImageView imageviewLocation, @NonNull ImageView imageviewWelcomeTitle,
      @NonNull TextView textviewDescription, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonTurnOnGps = buttonTurnOnGps;
    this.buttonTurnOnPermission = buttonTurnOnPermission;
    this.imageviewLocation = imageviewLocation;
    this.imageviewWelcomeTitle = imageviewWelcomeTitle;
    this.textviewDescription = textviewDescription;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Returns ConstraintLayout rather than View through a covariant override, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is then called. The
   * root is attached before bind runs, so it remains attached even if bind throws.
   */
  @NonNull
  public static FragmentLocationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate still takes layout params from parent, and it returns the
    // inflated root, which bind searches.
    View root = inflater.inflate(R.layout.fragment_location_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only the descendants of rootView, so the root's own id never matches.
   */
  @NonNull
  public static FragmentLocationAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A failed lookup breaks out of this block, past the return, with id still holding the id that
    // failed. If button_turn_on_gps is found but button_turn_on_permission is not, id ends up
    // equal to R.id.button_turn_on_permission.
    missingId: {
      id = R.id.button_turn_on_gps;
      MaterialButton buttonTurnOnGps = ViewBindings.findChildViewById(rootView, id);
      if (buttonTurnOnGps == null) {
        break missingId;
      }

      id = R.id.button_turn_on_permission;
      MaterialButton buttonTurnOnPermission = ViewBindings.findChildViewById(rootView, id);
      if (buttonTurnOnPermission == null) {
        break missingId;
      }

      id = R.id.imageview_location;
      ImageView imageviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLocation == null) {
        break missingId;
      }

      id = R.id.imageview_welcome_title;
      ImageView imageviewWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLocationAccessBinding((ConstraintLayout) rootView, buttonTurnOnGps,
          buttonTurnOnPermission, imageviewLocation, imageviewWelcomeTitle, textviewDescription,
          textviewTitle);
    }
    // getResourceName gives the package:id/entry form of the id, for example
    // package:id/imageview_location, and throws Resources.NotFoundException if the root's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
