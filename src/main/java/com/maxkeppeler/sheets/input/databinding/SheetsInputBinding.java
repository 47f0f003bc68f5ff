/*
 * Binds the sheets_input layout, whose root view is itself the SheetsRecyclerView, so rootView and
 * inputRecyclerView hold the same object. Callers either call inflate, which builds the layout and
 * passes its root to bind, or call bind directly on a view they already have. bind checks only for
 * null before the cast.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.maxkeppeler.sheets.core.views.SheetsRecyclerView;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputBinding implements ViewBinding {
  private final SheetsRecyclerView rootView;

  public final SheetsRecyclerView inputRecyclerView;

  private SheetsInputBinding(SheetsRecyclerView rootView,
      SheetsRecyclerView inputRecyclerView) {
    this.rootView = rootView;
    this.inputRecyclerView = inputRecyclerView;
  }

  @Override
  public SheetsRecyclerView getRoot() {
    return rootView;
  }

  public static SheetsInputBinding inflate(LayoutInflater inflater) {
    // With no parent there is nothing to take layout params from, and the root is never attached.
    return inflate(inflater, null, false);
  }

  public static SheetsInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheets_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetsInputBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SheetsRecyclerView fails here with ClassCastException.
    SheetsRecyclerView inputRecyclerView = (SheetsRecyclerView) rootView;

    return new SheetsInputBinding((SheetsRecyclerView) rootView, inputRecyclerView);
  }
}
