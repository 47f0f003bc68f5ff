/*
 * Binds the support form layout to its two buttons, its three text fields with their wrapping
 * input layouts, and a title text view. Callers either use one of the inflate methods, which pass
 * the new root to bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id and either returns a binding whose public fields point at those views or
 * throws, so a returned binding never holds a null view.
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

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextMessage;

  @NonNull
  public final TextInputEditText edittextPhone;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutMessage;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Only bind creates instances, and only after every view has been found, which is what lets all
   * fields be non-null.
   */
  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBack, @NonNull MaterialButton buttonSend,
      @NonNull TextInputEditText edittextEmail, @NonNull TextInputEditText edittextMessage,
      @NonNull TextInputEditText edittextPhone, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutMessage, @NonNull TextInputLayout inputLayoutPhoneNumber,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSend = buttonSend;
    this.edittextEmail = edittextEmail;
    this.edittextMessage = edittextMessage;
    this.edittextPhone = edittextPhone;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutMessage = inputLayoutMessage;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; the add happens below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The views are checked in this fixed order, so when several are absent the error names only
    // the first; for example, with both edittext_message and edittext_phone missing, id still
    // holds edittext_message on exit.
    missingId: {
      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edittext_email;
      TextInputEditText edittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.edittext_message;
      TextInputEditText edittextMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextMessage == null) {
        break missingId;
      }

      id = R.id.edittext_phone;
      TextInputEditText edittextPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextPhone == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_message;
      TextInputLayout inputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMessage == null) {
        break missingId;
      }

      id = R.id.input_layout_phone_number;
      TextInputLayout inputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentSupportBinding((ConstraintLayout) rootView, buttonBack, buttonSend,
          edittextEmail, edittextMessage, edittextPhone, inputLayoutEmail, inputLayoutMessage,
          inputLayoutPhoneNumber, textviewTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as
    // package:id/button_send, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
