/*
 * Binds the text-input row. bind finds the barrier, content, icon, label, edit text and text input
 * layout inside a ConstraintLayout root and packs them into one object. Both inflate overloads
 * create the layout and then bind it. Unlike most of these bindings, bind casts the root after
 * label and before looking up textInput and textInputLayout, so a root of the wrong type fails
 * before those two children are checked.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.core.views.SheetsInputEditText;
import com.maxkeppeler.sheets.core.views.SheetsTextInputLayout;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputEditTextItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final SheetsContent content;

  public final ImageView icon;

  public final SheetsContent label;

  public final ConstraintLayout root;

  /**
   * The edit text and its surrounding layout are bound as separate fields, each found directly
   * under the root by its own id.
   */
  public final SheetsInputEditText textInput;

  public final SheetsTextInputLayout textInputLayout;

  private SheetsInputEditTextItemBinding(ConstraintLayout rootView, Barrier barrier,
      SheetsContent content, ImageView icon, SheetsContent label, ConstraintLayout root,
      SheetsInputEditText textInput, SheetsTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.root = root;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SheetsInputEditTextItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so layout params are not resolved against a container and the view is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  public static SheetsInputEditTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root while the addView below controls attachment.
    View root = inflater.inflate(R.layout.sheets_input_edit_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetsInputEditTextItemBinding bind(View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A break from any of the six checks lands at the throw with id still naming the failed child.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      SheetsContent content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      SheetsContent label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This cast comes before the last two lookups. If the root is the wrong type, a
      // ClassCastException is thrown even when textInput is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textInput;
      SheetsInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      SheetsTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new SheetsInputEditTextItemBinding((ConstraintLayout) rootView, barrier, content, icon,
          label, root, textInput, textInputLayout);
    }
    // Resolves the failed id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
