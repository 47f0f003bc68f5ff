/*
 * Binds the status row layout with two labels, one for the minimum and one for the current
 * selection. It is reached either through its own inflate or, as an included section, by the
 * option sheet binding passing the included view to bind. bind requires both labels and also
 * exposes the root under the name status.
 */
package com.maxkeppeler.sheets.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.option.R;

public final class SheetsOptionStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SheetsContent minimumLabel;

  @NonNull
  public final SheetsContent selectionLabel;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout status;

  private SheetsOptionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull SheetsContent minimumLabel, @NonNull SheetsContent selectionLabel,
      @NonNull ConstraintLayout status) {
    this.rootView = rootView;
    this.minimumLabel = minimumLabel;
    this.selectionLabel = selectionLabel;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsOptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsOptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it here rather
    // than during inflation.
    View root = inflater.inflate(R.layout.sheets_option_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsOptionStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // minimumLabel is checked first, so when both labels are absent the exception names only
    // R.id.minimumLabel.
    missingId: {
      id = R.id.minimumLabel;
      SheetsContent minimumLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimumLabel == null) {
        break missingId;
      }

      id = R.id.selectionLabel;
      SheetsContent selectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectionLabel == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, not the missing-view exception.
      ConstraintLayout status = (ConstraintLayout) rootView;

      return new SheetsOptionStatusBinding((ConstraintLayout) rootView, minimumLabel,
          selectionLabel, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
