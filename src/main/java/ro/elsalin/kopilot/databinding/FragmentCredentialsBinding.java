/*
 * Binds the fragment_credentials layout, rooted in a ConstraintLayout, to thirteen child views:
 * buttons, username and password inputs with their layouts, an image, two nested
 * ConstraintLayouts, a progress bar and text views. A binding is created through inflate or
 * bind(). bind() requires every child, resolving them by ID in the order of the fields. It throws
 * a NullPointerException with the resource name of the first missing one, so a layout edit that
 * drops or renames an ID fails when the binding is made.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ro.elsalin.kopilot.R;

public final class FragmentCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAuthenticate;

  @NonNull
  public final MaterialButton buttonResetPassword;

  @NonNull
  public final MaterialButton buttonSupport;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputEditText edittextUsername;

  @NonNull
  public final ImageView imageviewWelcomeTitle2;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  /**
   * layoutLoading and layoutMain are looked up under the root like any other view; nothing in this
   * class switches between them.
   */
  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textviewGdpr;

  @NonNull
  public final TextView textviewLoading;

  /**
   * Private: instances come only from bind(), which passes a non-null view for every field.
   */
  private FragmentCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAuthenticate, @NonNull MaterialButton buttonResetPassword,
      @NonNull MaterialButton buttonSupport, @NonNull TextInputEditText edittextPassword,
      @NonNull TextInputEditText edittextUsername, @NonNull ImageView imageviewWelcomeTitle2,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputLayout inputLayoutUsername,
      @NonNull ConstraintLayout layoutLoading, @NonNull ConstraintLayout layoutMain,
      @NonNull ProgressBar progressBar, @NonNull TextView textviewGdpr,
      @NonNull TextView textviewLoading) {
    this.rootView = rootView;
    this.buttonAuthenticate = buttonAuthenticate;
    this.buttonResetPassword = buttonResetPassword;
    this.buttonSupport = buttonSupport;
    this.edittextPassword = edittextPassword;
    this.edittextUsername = edittextUsername;
    this.imageviewWelcomeTitle2 = imageviewWelcomeTitle2;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUsername = inputLayoutUsername;
    this.layoutLoading = layoutLoading;
    this.layoutMain = layoutMain;
    this.progressBar = progressBar;
    this.textviewGdpr = textviewGdpr;
    this.textviewLoading = textviewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, is given to the inflater only for layout params; attachToRoot is
    // false, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_credentials, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // bind() runs after any attaching, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; on a break it identifies the missing view for the
    // error message.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the throw below.
    missingId: {
      id = R.id.button_authenticate;
      MaterialButton buttonAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuthenticate == null) {
        break missingId;
      }

      id = R.id.button_reset_password;
      MaterialButton buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.button_support;
      MaterialButton buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.edittext_password;
      TextInputEditText edittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.edittext_username;
      TextInputEditText edittextUsername = ViewBindings.findChildViewById(rootView, id);
      if (edittextUsername == null) {
        break missingId;
      }

      id = R.id.imageview_welcome_title_2;
      ImageView imageviewWelcomeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWelcomeTitle2 == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_username;
      TextInputLayout inputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUsername == null) {
        break missingId;
      }

      // Nested ConstraintLayouts are resolved by ID just like the leaf views; this is separate
      // from the cast of the root below.
      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textview_gdpr;
      TextView textviewGdpr = ViewBindings.findChildViewById(rootView, id);
      if (textviewGdpr == null) {
        break missingId;
      }

      id = R.id.textview_loading;
      TextView textviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoading == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeed. The root is cast to ConstraintLayout, so
      // binding a root of another type throws ClassCastException here.
      return new FragmentCredentialsBinding((ConstraintLayout) rootView, buttonAuthenticate,
          buttonResetPassword, buttonSupport, edittextPassword, edittextUsername,
          imageviewWelcomeTitle2, inputLayoutPassword, inputLayoutUsername, layoutLoading,
          layoutMain, progressBar, textviewGdpr, textviewLoading);
    }
    // For example, if only progress_bar is missing, the checks pass through layout_main, break at
    // progress_bar, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
