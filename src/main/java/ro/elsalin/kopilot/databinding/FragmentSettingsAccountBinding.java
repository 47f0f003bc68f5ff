/*
 * Gives typed access to the views of the account settings layout: the name, username, email and
 * phone edit texts with their input layouts, the back, reset password and delete account buttons,
 * and the title. Either inflate overload creates the layout and then hands the root to bind, and
 * bind can also be called directly on an existing root. bind resolves all twelve child views
 * before it calls the private constructor, so a returned binding has every field set. The first
 * child it cannot find ends binding with a NullPointerException that carries that view's resource
 * name.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ro.elsalin.kopilot.R;

/**
 * Fields are final and set once by the private constructor, so the only way to get an instance is
 * through bind.
 */
public final class FragmentSettingsAccountBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout; getRoot returns this same object, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonDeleteAccount;

  @NonNull
  public final MaterialButton buttonResetPassword;

  /**
   * The edit text fields and the input layout fields are looked up under separate ids, so each
   * pair is two distinct views, and both must be present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextName;

  @NonNull
  public final TextInputEditText edittextPhone;

  @NonNull
  public final TextInputEditText edittextUsername;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final TextView textviewTitle;

  private FragmentSettingsAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBack, @NonNull MaterialButton buttonDeleteAccount,
      @NonNull MaterialButton buttonResetPassword, @NonNull TextInputEditText edittextEmail,
      @NonNull TextInputEditText edittextName, @NonNull TextInputEditText edittextPhone,
      @NonNull TextInputEditText edittextUsername, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutPhone,
      @NonNull TextInputLayout inputLayoutUsername, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonResetPassword = buttonResetPassword;
    this.edittextEmail = edittextEmail;
    this.edittextName = edittextName;
    this.edittextPhone = edittextPhone;
    this.edittextUsername = edittextUsername;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutUsername = inputLayoutUsername;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so the root's layout params are not derived from any parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToRoot
    // false leaves attaching to the explicit addView below; if attachToParent is true and parent
    // is null, addView fails.
    View root = inflater.inflate(R.layout.fragment_settings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Because id is reassigned before each lookup, the throw after the block reports exactly the
    // lookup that failed; for example, with edittext_email missing, the three button lookups
    // succeed, id is input to the email lookup, and the error names edittext_email.
    missingId: {
      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_delete_account;
      MaterialButton buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.button_reset_password;
      MaterialButton buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      // Lookups are done in a fixed order that the error reporting depends on; adding a view means
      // adding an id assignment, a lookup and a null check here, plus a constructor argument and
      // field.
      id = R.id.edittext_email;
      TextInputEditText edittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.edittext_name;
      TextInputEditText edittextName = ViewBindings.findChildViewById(rootView, id);
      if (edittextName == null) {
        break missingId;
      }

      id = R.id.edittext_phone;
      TextInputEditText edittextPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextPhone == null) {
        break missingId;
      }

      id = R.id.edittext_username;
      TextInputEditText edittextUsername = ViewBindings.findChildViewById(rootView, id);
      if (edittextUsername == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_phone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.input_layout_username;
      TextInputLayout inputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root passed to bind has to be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException follows the successful lookups.
      return new FragmentSettingsAccountBinding((ConstraintLayout) rootView, buttonBack,
          buttonDeleteAccount, buttonResetPassword, edittextEmail, edittextName, edittextPhone,
          edittextUsername, inputLayoutEmail, inputLayoutName, inputLayoutPhone,
          inputLayoutUsername, textviewTitle);
    }
    // The numeric id is converted to its resource name so the message tells which required view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
