/*
 * Maps the main settings layout onto typed fields: seven buttons, a profile image, five nested
 * ConstraintLayouts and six text views. Both inflate overloads inflate the layout and pass its
 * root to bind, which any caller can also use with a root it inflated itself. bind finds each
 * child by id in a fixed order and creates the binding only when all nineteen are present, so no
 * field of a returned instance is null. A missing child ends the search and raises a
 * NullPointerException whose message holds that child's resource name.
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

/**
 * Every field is final and assigned once in the private constructor, so instances come only from
 * bind and their references never change.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * This is the layout's top view; getRoot hands out this same reference typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonGeneralSettings;

  @NonNull
  public final MaterialButton buttonNotifications;

  @NonNull
  public final MaterialButton buttonOfflineMaps;

  @NonNull
  public final MaterialButton buttonProfileInfo;

  @NonNull
  public final MaterialButton buttonSignOut;

  @NonNull
  public final MaterialButton buttonSupport;

  @NonNull
  public final ImageView imageviewProfile;

  @NonNull
  public final ConstraintLayout layoutNotifications;

  @NonNull
  public final ConstraintLayout layoutOfflineMaps;

  @NonNull
  public final ConstraintLayout layoutProfileInfo;

  @NonNull
  public final ConstraintLayout layoutSettings;

  @NonNull
  public final ConstraintLayout layoutUpper;

  @NonNull
  public final TextView textviewOfflineMaps;

  @NonNull
  public final TextView textviewProfileInfo;

  @NonNull
  public final TextView textviewSettings;

  @NonNull
  public final TextView textviewTitle;

  /**
   * textviewUserName and textviewUsername are separate views bound from the distinct ids
   * textview_user_name and textview_username, so the two names must not be swapped when wiring
   * them.
   */
  @NonNull
  public final TextView textviewUserName;

  @NonNull
  public final TextView textviewUsername;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBack, @NonNull MaterialButton buttonGeneralSettings,
      @NonNull MaterialButton buttonNotifications, @NonNull MaterialButton buttonOfflineMaps,
      @NonNull MaterialButton buttonProfileInfo, @NonNull MaterialButton buttonSignOut,
      @NonNull MaterialButton buttonSupport, @NonNull ImageView imageviewProfile,
      @NonNull ConstraintLayout layoutNotifications, @NonNull ConstraintLayout layoutOfflineMaps,
      @NonNull ConstraintLayout layoutProfileInfo, @NonNull ConstraintLayout layoutSettings,
      @NonNull ConstraintLayout layoutUpper, @NonNull TextView textviewOfflineMaps,
      @NonNull TextView textviewProfileInfo, @NonNull TextView textviewSettings,
      @NonNull TextView textviewTitle, @NonNull TextView textviewUserName,
      @NonNull TextView textviewUsername) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonGeneralSettings = buttonGeneralSettings;
    this.buttonNotifications = buttonNotifications;
    this.buttonOfflineMaps = buttonOfflineMaps;
    this.buttonProfileInfo = buttonProfileInfo;
    this.buttonSignOut = buttonSignOut;
    this.buttonSupport = buttonSupport;
    this.imageviewProfile = imageviewProfile;
    this.layoutNotifications = layoutNotifications;
    this.layoutOfflineMaps = layoutOfflineMaps;
    this.layoutProfileInfo = layoutProfileInfo;
    this.layoutSettings = layoutSettings;
    this.layoutUpper = layoutUpper;
    this.textviewOfflineMaps = textviewOfflineMaps;
    this.textviewProfileInfo = textviewProfileInfo;
    this.textviewSettings = textviewSettings;
    this.textviewTitle = textviewTitle;
    this.textviewUserName = textviewUserName;
    this.textviewUsername = textviewUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens solely
    // through the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before the lookup, so the throw after the block names the earliest failure
    // in this order; for example, if button_support and layout_upper are both absent, the six
    // earlier buttons resolve, the search stops at button_support, and only that id is reported.
    missingId: {
      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_general_settings;
      MaterialButton buttonGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonGeneralSettings == null) {
        break missingId;
      }

      id = R.id.button_notifications;
      MaterialButton buttonNotifications = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotifications == null) {
        break missingId;
      }

      id = R.id.button_offline_maps;
      MaterialButton buttonOfflineMaps = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfflineMaps == null) {
        break missingId;
      }

      id = R.id.button_profile_info;
      MaterialButton buttonProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfileInfo == null) {
        break missingId;
      }

      id = R.id.button_sign_out;
      MaterialButton buttonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignOut == null) {
        break missingId;
      }

      id = R.id.button_support;
      MaterialButton buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      // The view bound from imageview_profile is typed as ImageView, so whatever the layout holds
      // under that id must be an ImageView or a subclass of it.
      id = R.id.imageview_profile;
      ImageView imageviewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProfile == null) {
        break missingId;
      }

      id = R.id.layout_notifications;
      ConstraintLayout layoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifications == null) {
        break missingId;
      }

      id = R.id.layout_offline_maps;
      ConstraintLayout layoutOfflineMaps = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflineMaps == null) {
        break missingId;
      }

      id = R.id.layout_profile_info;
      ConstraintLayout layoutProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileInfo == null) {
        break missingId;
      }

      // The five ConstraintLayout lookups are for nested containers inside the root, not for the
      // root itself, which bind takes as its parameter.
      id = R.id.layout_settings;
      ConstraintLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layout_upper;
      ConstraintLayout layoutUpper = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpper == null) {
        break missingId;
      }

      id = R.id.textview_offline_maps;
      TextView textviewOfflineMaps = ViewBindings.findChildViewById(rootView, id);
      if (textviewOfflineMaps == null) {
        break missingId;
      }

      id = R.id.textview_profile_info;
      TextView textviewProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewProfileInfo == null) {
        break missingId;
      }

      id = R.id.textview_settings;
      TextView textviewSettings = ViewBindings.findChildViewById(rootView, id);
      if (textviewSettings == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // This lookup and the next one use different ids that differ only by an underscore; both
      // must exist in the layout or bind throws.
      id = R.id.textview_user_name;
      TextView textviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserName == null) {
        break missingId;
      }

      id = R.id.textview_username;
      TextView textviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textviewUsername == null) {
        break missingId;
      }

      // The constructor takes its arguments in this positional order, so adding a view means
      // keeping the field list, the constructor parameters and this call in the same sequence.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, buttonBack,
          buttonGeneralSettings, buttonNotifications, buttonOfflineMaps, buttonProfileInfo,
          buttonSignOut, buttonSupport, imageviewProfile, layoutNotifications, layoutOfflineMaps,
          layoutProfileInfo, layoutSettings, layoutUpper, textviewOfflineMaps, textviewProfileInfo,
          textviewSettings, textviewTitle, textviewUserName, textviewUsername);
    }
    // The numeric id is converted back to its resource name so the exception identifies the view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
