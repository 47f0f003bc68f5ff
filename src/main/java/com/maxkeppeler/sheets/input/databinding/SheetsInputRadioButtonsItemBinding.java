/*
 * Binds the radio-button row, which has a barrier, content, label and RadioGroup under a
 * ConstraintLayout root and, unlike the other item rows, no icon. inflate builds the layout and
 * delegates to bind. bind checks the four children in order and either returns the binding or
 * throws for the first one missing. getRoot and the root field return the same view.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputRadioButtonsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final SheetsContent content;

  public final SheetsContent label;

  public final RadioGroup radioGroup;

  public final ConstraintLayout root;

  private SheetsInputRadioButtonsItemBinding(ConstraintLayout rootView, Barrier barrier,
      SheetsContent content, SheetsContent label, RadioGroup radioGroup, ConstraintLayout root) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.label = label;
    this.radioGroup = radioGroup;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SheetsInputRadioButtonsItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and the root is left unattached.
    return inflate(inflater, null, false);
  }

  public static SheetsInputRadioButtonsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding the root to the parent happens only through the explicit addView, because the
    // inflater is told not to attach it.
    View root = inflater.inflate(R.layout.sheets_input_radio_buttons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetsInputRadioButtonsItemBinding bind(View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // There are four lookups here, checked in the order barrier, content, label, radioGroup. For
    // example, if only radioGroup is missing, the first three succeed and id ends at
    // R.id.radioGroup.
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

      id = R.id.label;
      SheetsContent label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast follows all the lookups, so a mismatched root type surfaces as
      // ClassCastException, not as a missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new SheetsInputRadioButtonsItemBinding((ConstraintLayout) rootView, barrier, content,
          label, radioGroup, root);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
