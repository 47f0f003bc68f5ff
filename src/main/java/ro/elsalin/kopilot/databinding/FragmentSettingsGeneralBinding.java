/*
 * Binds the general settings layout to typed fields: a back button, buttons for language,
 * notification, route and vehicle settings, the ConstraintLayout rows for language, route and
 * vehicle, their text views, and a title. The inflate overloads create the layout and then
 * delegate to bind, which also accepts a root the caller already inflated. bind resolves all
 * twelve children by id in a fixed sequence and builds the binding only after the last one is
 * found, so every field of the result is non-null. The first id that cannot be found is reported
 * in a NullPointerException carrying its resource name.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ro.elsalin.kopilot.R;

/**
 * The class is final, its fields are final, and the constructor is private, so bind is the only
 * source of instances and each reference is fixed once set.
 */
public final class FragmentSettingsGeneralBinding implements ViewBinding {
  /**
   * This is the inflated layout's top view; getRoot exposes this same object with the
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonLanguageSettings;

  /**
   * There is a notification settings button but no matching layout or text view field, so the rows
   * do not all have the same set of views.
   */
  @NonNull
  public final MaterialButton buttonNotificationSettings;

  @NonNull
  public final MaterialButton buttonRouteSettings;

  @NonNull
  public final MaterialButton buttonVehicleSettings;

  @NonNull
  public final ConstraintLayout layoutLanguageSettings;

  @NonNull
  public final ConstraintLayout layoutRouteSettings;

  @NonNull
  public final ConstraintLayout layoutVehicleSettings;

  @NonNull
  public final TextView textviewLanguageSettings;

  @NonNull
  public final TextView textviewRouteSettings;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewVehicleSettings;

  private FragmentSettingsGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBack, @NonNull MaterialButton buttonLanguageSettings,
      @NonNull MaterialButton buttonNotificationSettings,
      @NonNull MaterialButton buttonRouteSettings, @NonNull MaterialButton buttonVehicleSettings,
      @NonNull ConstraintLayout layoutLanguageSettings,
      @NonNull ConstraintLayout layoutRouteSettings,
      @NonNull ConstraintLayout layoutVehicleSettings,
      @NonNull TextView textviewLanguageSettings, @NonNull TextView textviewRouteSettings,
      @NonNull TextView textviewTitle, @NonNull TextView textviewVehicleSettings) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonLanguageSettings = buttonLanguageSettings;
    this.buttonNotificationSettings = buttonNotificationSettings;
    this.buttonRouteSettings = buttonRouteSettings;
    this.buttonVehicleSettings = buttonVehicleSettings;
    this.layoutLanguageSettings = layoutLanguageSettings;
    this.layoutRouteSettings = layoutRouteSettings;
    this.layoutVehicleSettings = layoutVehicleSettings;
    this.textviewLanguageSettings = textviewLanguageSettings;
    this.textviewRouteSettings = textviewRouteSettings;
    this.textviewTitle = textviewTitle;
    this.textviewVehicleSettings = textviewVehicleSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; attachToRoot false keeps attaching
    // under the attachToParent flag, and a true flag with a null parent makes the addView call
    // below fail.
    View root = inflater.inflate(R.layout.fragment_settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsGeneralBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // The id variable always holds the lookup in progress, so a break reports the earliest missing
    // view in this sequence; for example, if layout_route_settings is absent, the five buttons and
    // layout_language_settings resolve first, and the error names layout_route_settings even if
    // later views are also absent.
    missingId: {
      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_language_settings;
      MaterialButton buttonLanguageSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageSettings == null) {
        break missingId;
      }

      // Every lookup follows the same three steps (assign id, find the view, break on null), and
      // the error message depends on that pattern, so new views should follow it too.
      id = R.id.button_notification_settings;
      MaterialButton buttonNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotificationSettings == null) {
        break missingId;
      }

      id = R.id.button_route_settings;
      MaterialButton buttonRouteSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonRouteSettings == null) {
        break missingId;
      }

      id = R.id.button_vehicle_settings;
      MaterialButton buttonVehicleSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonVehicleSettings == null) {
        break missingId;
      }

      id = R.id.layout_language_settings;
      ConstraintLayout layoutLanguageSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageSettings == null) {
        break missingId;
      }

      id = R.id.layout_route_settings;
      ConstraintLayout layoutRouteSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteSettings == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_settings;
      ConstraintLayout layoutVehicleSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleSettings == null) {
        break missingId;
      }

      id = R.id.textview_language_settings;
      TextView textviewLanguageSettings = ViewBindings.findChildViewById(rootView, id);
      if (textviewLanguageSettings == null) {
        break missingId;
      }

      id = R.id.textview_route_settings;
      TextView textviewRouteSettings = ViewBindings.findChildViewById(rootView, id);
      if (textviewRouteSettings == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textview_vehicle_settings;
      TextView textviewVehicleSettings = ViewBindings.findChildViewById(rootView, id);
      if (textviewVehicleSettings == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a ConstraintLayout; the arguments must
      // stay in the constructor's parameter order.
      return new FragmentSettingsGeneralBinding((ConstraintLayout) rootView, buttonBack,
          buttonLanguageSettings, buttonNotificationSettings, buttonRouteSettings,
          buttonVehicleSettings, layoutLanguageSettings, layoutRouteSettings,
          layoutVehicleSettings, textviewLanguageSettings, textviewRouteSettings, textviewTitle,
          textviewVehicleSettings);
    }
    // The failing numeric id is converted to its resource name so the message names the view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
