/*
 * Gives typed access to the route preview row's button and title, and holds the available route it
 * shows. inflate creates the tree from R.layout.item_routes_preview, and bind attaches to an
 * existing one; both go through ViewDataBinding, which returns the concrete subclass that
 * implements setRoute. getRoute reads back mRoute, which only that subclass writes.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ro.elsalin.kopilot.R;
import ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse;

public abstract class ItemRoutesPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSeeDetails;

  @NonNull
  public final TextView routeTitle;

  /**
   * Null until setRoute is called; getRoute returns it as it is.
   */
  @Bindable
  protected AvailableRoutesResponse.Data.AvailableRoute mRoute;

  protected ItemRoutesPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSeeDetails, TextView routeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeDetails = buttonSeeDetails;
    this.routeTitle = routeTitle;
  }

  /**
   * Abstract so the concrete binding can mark the route as changed and schedule the title update.
   */
  public abstract void setRoute(@Nullable AvailableRoutesResponse.Data.AvailableRoute route);

  @Nullable
  public AvailableRoutesResponse.Data.AvailableRoute getRoute() {
    return mRoute;
  }

  @NonNull
  public static ItemRoutesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoutesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and the row comes back detached.
    return ViewDataBinding.<ItemRoutesPreviewBinding>inflateInternal(inflater, R.layout.item_routes_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoutesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoutesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater), but the caller supplies the component.
    return ViewDataBinding.<ItemRoutesPreviewBinding>inflateInternal(inflater, R.layout.item_routes_preview, null, false, component);
  }

  public static ItemRoutesPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoutesPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_routes_preview, the layout id passed to bind.
    return (ItemRoutesPreviewBinding)bind(component, view, R.layout.item_routes_preview);
  }
}
