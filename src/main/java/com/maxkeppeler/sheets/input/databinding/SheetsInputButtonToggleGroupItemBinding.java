/*
 * Binds the toggle-group input row. inflate builds the view tree and hands it to bind. bind looks
 * up the barrier, toggle group, content, icon and label children by id and stops at the first one
 * it cannot find. The ConstraintLayout root is kept twice: once as rootView behind getRoot and
 * once as the public root field, and both refer to the same object.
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

import com.maxkeppeler.sheets.core.views.SheetButtonToggleGroup;
import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputButtonToggleGroupItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final SheetButtonToggleGroup buttonToggleGroup;

  public final SheetsContent content;

  public final ImageView icon;

  public final SheetsContent label;

  public final ConstraintLayout root;

  private SheetsInputButtonToggleGroupItemBinding(ConstraintLayout rootView, Barrier barrier,
      SheetButtonToggleGroup buttonToggleGroup, SheetsContent content, ImageView icon,
      SheetsContent label, ConstraintLayout root) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonToggleGroup = buttonToggleGroup;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SheetsInputButtonToggleGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetsInputButtonToggleGroupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // the parent. The root is added to the parent here only when the caller asks for it. bind
    // works the same on either result.
    View root = inflater.inflate(R.layout.sheets_input_button_toggle_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetsInputButtonToggleGroupItemBinding bind(View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Every failed lookup jumps past the return to the single throw below. id still holds the id
    // of the lookup that failed, so the checking order decides which name is reported when several
    // children are missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonToggleGroup;
      SheetButtonToggleGroup buttonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleGroup == null) {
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

      // This line is reached only when all five children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new SheetsInputButtonToggleGroupItemBinding((ConstraintLayout) rootView, barrier,
          buttonToggleGroup, content, icon, label, root);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
