/*
 * Binds one station list item layout to five buttons, a linear layout, two constraint layouts and
 * fourteen text views. The text views are a station name plus title and value pairs for address,
 * code, info, location, network, price and station. bind looks up twenty-one children by id below
 * the root, takes the root itself as layoutMain, and hands all of them to the private constructor.
 * The inflate methods feed a freshly inflated root into bind, while a caller that already holds an
 * inflated root can call bind directly.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ro.elsalin.kopilot.R;

public final class ItemDispatcherStationBinding implements ViewBinding {
  /**
   * This is the same object as layoutMain; bind passes the root once for each field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonExpand;

  @NonNull
  public final MaterialButton buttonFav;

  @NonNull
  public final MaterialButton buttonHide;

  @NonNull
  public final MaterialButton buttonMap;

  @NonNull
  public final MaterialButton buttonUnfav;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutExpanded;

  /**
   * Refers to the root view rather than a child, so it is not looked up and can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView textviewNameStation;

  @NonNull
  public final TextView textviewTitleAddress;

  @NonNull
  public final TextView textviewTitleCode;

  @NonNull
  public final TextView textviewTitleInfo;

  @NonNull
  public final TextView textviewTitleLocation;

  @NonNull
  public final TextView textviewTitleNetwork;

  @NonNull
  public final TextView textviewTitlePrice;

  @NonNull
  public final TextView textviewTitleStation;

  @NonNull
  public final TextView textviewValLocation;

  @NonNull
  public final TextView textviewValPrice;

  @NonNull
  public final TextView textviewValueAddress;

  @NonNull
  public final TextView textviewValueCode;

  @NonNull
  public final TextView textviewValueInfo;

  @NonNull
  public final TextView textviewValueNetwork;

  /**
   * Arguments must arrive in the order the fields are listed here. All except the root and
   * layoutMain come from lookups in bind, and each one is non-null by the time it arrives.
   */
  private ItemDispatcherStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonExpand, @NonNull MaterialButton buttonFav,
      @NonNull MaterialButton buttonHide, @NonNull MaterialButton buttonMap,
      @NonNull MaterialButton buttonUnfav, @NonNull LinearLayout layoutButtons,
      @NonNull ConstraintLayout layoutExpanded, @NonNull ConstraintLayout layoutMain,
      @NonNull TextView textviewNameStation, @NonNull TextView textviewTitleAddress,
      @NonNull TextView textviewTitleCode, @NonNull TextView textviewTitleInfo,
      @NonNull TextView textviewTitleLocation, @NonNull TextView textviewTitleNetwork,
      @NonNull TextView textviewTitlePrice, @NonNull TextView textviewTitleStation,
      @NonNull TextView textviewValLocation, @NonNull TextView textviewValPrice,
      @NonNull TextView textviewValueAddress, @NonNull TextView textviewValueCode,
      @NonNull TextView textviewValueInfo, @NonNull TextView textviewValueNetwork) {
    this.rootView = rootView;
    this.buttonExpand = buttonExpand;
    this.buttonFav = buttonFav;
    this.buttonHide = buttonHide;
    this.buttonMap = buttonMap;
    this.buttonUnfav = buttonUnfav;
    this.layoutButtons = layoutButtons;
    this.layoutExpanded = layoutExpanded;
    this.layoutMain = layoutMain;
    this.textviewNameStation = textviewNameStation;
    this.textviewTitleAddress = textviewTitleAddress;
    this.textviewTitleCode = textviewTitleCode;
    this.textviewTitleInfo = textviewTitleInfo;
    this.textviewTitleLocation = textviewTitleLocation;
    this.textviewTitleNetwork = textviewTitleNetwork;
    this.textviewTitlePrice = textviewTitlePrice;
    this.textviewTitleStation = textviewTitleStation;
    this.textviewValLocation = textviewValLocation;
    this.textviewValPrice = textviewValPrice;
    this.textviewValueAddress = textviewValueAddress;
    this.textviewValueCode = textviewValueCode;
    this.textviewValueInfo = textviewValueInfo;
    this.textviewValueNetwork = textviewValueNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that is also held in layoutMain.
    return rootView;
  }

  @NonNull
  public static ItemDispatcherStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root with no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatcherStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // parent. The view is added only if attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dispatcher_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, this throws instead of returning.
    return bind(root);
  }

  @NonNull
  public static ItemDispatcherStationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The twenty-one lookups run in alphabetical order of their ids, and the first null exits the
    // block. For example, a layout lacking both button_map and textview_title_price reports only
    // button_map.
    missingId: {
      // The five buttons are checked first, then the two container layouts, then the text views.
      id = R.id.button_expand;
      MaterialButton buttonExpand = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpand == null) {
        break missingId;
      }

      id = R.id.button_fav;
      MaterialButton buttonFav = ViewBindings.findChildViewById(rootView, id);
      if (buttonFav == null) {
        break missingId;
      }

      id = R.id.button_hide;
      MaterialButton buttonHide = ViewBindings.findChildViewById(rootView, id);
      if (buttonHide == null) {
        break missingId;
      }

      id = R.id.button_map;
      MaterialButton buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.button_unfav;
      MaterialButton buttonUnfav = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnfav == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The view with this id must be a ConstraintLayout or a subclass; a view of another type
      // makes the assignment throw a ClassCastException.
      id = R.id.layout_expanded;
      ConstraintLayout layoutExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpanded == null) {
        break missingId;
      }

      // The root is taken here with no null check because it is not a child. This cast throws a
      // ClassCastException if the root is not a ConstraintLayout, before any text view lookup
      // runs.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      // The text view lookups keep the alphabetical order, which decides which one is named when
      // several are missing.
      id = R.id.textview_name_station;
      TextView textviewNameStation = ViewBindings.findChildViewById(rootView, id);
      if (textviewNameStation == null) {
        break missingId;
      }

      id = R.id.textview_title_address;
      TextView textviewTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleAddress == null) {
        break missingId;
      }

      id = R.id.textview_title_code;
      TextView textviewTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleCode == null) {
        break missingId;
      }

      id = R.id.textview_title_info;
      TextView textviewTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleInfo == null) {
        break missingId;
      }

      id = R.id.textview_title_location;
      TextView textviewTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleLocation == null) {
        break missingId;
      }

      id = R.id.textview_title_network;
      TextView textviewTitleNetwork = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleNetwork == null) {
        break missingId;
      }

      id = R.id.textview_title_price;
      TextView textviewTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitlePrice == null) {
        break missingId;
      }

      id = R.id.textview_title_station;
      TextView textviewTitleStation = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleStation == null) {
        break missingId;
      }

      // The val_ and value_ prefixes are separate ids, and both spellings must exist in the layout
      // exactly as written.
      id = R.id.textview_val_location;
      TextView textviewValLocation = ViewBindings.findChildViewById(rootView, id);
      if (textviewValLocation == null) {
        break missingId;
      }

      id = R.id.textview_val_price;
      TextView textviewValPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewValPrice == null) {
        break missingId;
      }

      id = R.id.textview_value_address;
      TextView textviewValueAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewValueAddress == null) {
        break missingId;
      }

      id = R.id.textview_value_code;
      TextView textviewValueCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewValueCode == null) {
        break missingId;
      }

      id = R.id.textview_value_info;
      TextView textviewValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewValueInfo == null) {
        break missingId;
      }

      id = R.id.textview_value_network;
      TextView textviewValueNetwork = ViewBindings.findChildViewById(rootView, id);
      if (textviewValueNetwork == null) {
        break missingId;
      }

      // layoutMain and the first argument are the same root view; this second cast repeats the one
      // above and cannot fail once that one has succeeded.
      return new ItemDispatcherStationBinding((ConstraintLayout) rootView, buttonExpand, buttonFav,
          buttonHide, buttonMap, buttonUnfav, layoutButtons, layoutExpanded, layoutMain,
          textviewNameStation, textviewTitleAddress, textviewTitleCode, textviewTitleInfo,
          textviewTitleLocation, textviewTitleNetwork, textviewTitlePrice, textviewTitleStation,
          textviewValLocation, textviewValPrice, textviewValueAddress, textviewValueCode,
          textviewValueInfo, textviewValueNetwork);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName renders it
    // as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, in keeping with the @NonNull
    // return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
