/*
 * Turns an inflated fragment_map_dispatcher tree into typed fields. inflate creates the tree
 * unattached, adds it to the parent only on request, and hands it to bind. bind resolves each
 * child by id in a fixed order, then either returns a fully filled binding or throws, naming the
 * first id it could not find.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.here.sdk.mapview.MapView;

import ro.elsalin.kopilot.R;

/**
 * Binding for the fragment_map_dispatcher layout: the map, its search field and the location
 * button.
 */
public final class FragmentMapDispatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonMyLocation;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final SearchView searchview;

  private FragmentMapDispatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonMyLocation, @NonNull MapView mapview,
      @NonNull SearchView searchview) {
    this.rootView = rootView;
    this.buttonMyLocation = buttonMyLocation;
    this.mapview = mapview;
    this.searchview = searchview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, or addView below throws.
    View root = inflater.inflate(R.layout.fragment_map_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDispatcherBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block; falling past it means id still holds the view
    // that was missing.
    missingId: {
      id = R.id.button_my_location;
      MaterialButton buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.searchview;
      // The field is the AppCompat SearchView, so a layout declaring the framework
      // android.widget.SearchView under this id would fail the cast on assignment.
      SearchView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout's top view changes type.
      return new FragmentMapDispatcherBinding((ConstraintLayout) rootView, buttonMyLocation,
          mapview, searchview);
    }
    // getResourceName gives the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
