/*
 * Gives typed access to the views of the ride preview row and holds the ride that row shows. The
 * static inflate overloads build the tree from R.layout.item_rides_preview, and bind attaches to a
 * tree that already exists; both go through ViewDataBinding, which returns the concrete subclass.
 * setRide is abstract, so the subclass decides how a ride reaches the views. getRide only reads
 * back mRide, which that subclass writes.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ro.elsalin.kopilot.R;
import ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse;

public abstract class ItemRidesPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSeeDetails;

  @NonNull
  public final ImageView imageviewTrailer;

  @NonNull
  public final ImageView imageviewTruck;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final RelativeLayout layoutTruckNumber;

  @NonNull
  public final TextView textviewRideName;

  @NonNull
  public final TextView textviewTowNumber;

  @NonNull
  public final TextView textviewTruckNumber;

  /**
   * Stays null until setRide is called; getRide returns it unchanged, and null is accepted.
   */
  @Bindable
  protected RidesResponse.Data.Ride mRide;

  /**
   * The view arguments arrive already located in the inflated tree, and _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected ItemRidesPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSeeDetails, ImageView imageviewTrailer, ImageView imageviewTruck,
      ConstraintLayout layoutStatus, RelativeLayout layoutTruckNumber, TextView textviewRideName,
      TextView textviewTowNumber, TextView textviewTruckNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeDetails = buttonSeeDetails;
    this.imageviewTrailer = imageviewTrailer;
    this.imageviewTruck = imageviewTruck;
    this.layoutStatus = layoutStatus;
    this.layoutTruckNumber = layoutTruckNumber;
    this.textviewRideName = textviewRideName;
    this.textviewTowNumber = textviewTowNumber;
    this.textviewTruckNumber = textviewTruckNumber;
  }

  /**
   * Abstract so the concrete binding can record that the ride changed and schedule the view
   * update, rather than this class writing views directly.
   */
  public abstract void setRide(@Nullable RidesResponse.Data.Ride ride);

  @Nullable
  public RidesResponse.Data.Ride getRide() {
    return mRide;
  }

  @NonNull
  public static ItemRidesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() supplied as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRidesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; the row is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemRidesPreviewBinding>inflateInternal(inflater, R.layout.item_rides_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRidesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back detached, matching the null root and false attach flag in
    // the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRidesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRidesPreviewBinding>inflateInternal(inflater, R.layout.item_rides_preview, null, false, component);
  }

  public static ItemRidesPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRidesPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rides_preview; that layout id is what bind
    // checks the view against.
    return (ItemRidesPreviewBinding)bind(component, view, R.layout.item_rides_preview);
  }
}
