/*
 * Binds the option sheet layout: a recycler view for the options and an included status section
 * that gets its own binding. bind first finds the recycler view, then finds the status view and
 * passes it to the status binding's bind, so one call validates both layouts. A missing child at
 * either level ends in a NullPointerException naming its id.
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

import com.maxkeppeler.sheets.core.views.SheetsRecyclerView;
import com.maxkeppeler.sheets.option.R;

public final class SheetsOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SheetsRecyclerView optionsRecyclerView;

  /**
   * Nested binding whose root is the view found under R.id.status. Its labels are reached through
   * it rather than as fields here.
   */
  @NonNull
  public final SheetsOptionStatusBinding status;

  private SheetsOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SheetsRecyclerView optionsRecyclerView,
      @NonNull SheetsOptionStatusBinding status) {
    this.rootView = rootView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheets_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.optionsRecyclerView;
      SheetsRecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      // Fetched as a plain View, because its concrete type is checked by the cast inside the
      // nested bind.
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      // This call can itself throw, naming a view missing inside the status layout rather than one
      // from this layout.
      SheetsOptionStatusBinding binding_status = SheetsOptionStatusBinding.bind(status);

      return new SheetsOptionBinding((ConstraintLayout) rootView, optionsRecyclerView,
          binding_status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
