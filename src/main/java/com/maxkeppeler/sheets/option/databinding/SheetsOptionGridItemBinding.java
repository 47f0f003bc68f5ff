/*
 * Binds the grid option item layout, exposing its icon, two text views and the container around
 * them. inflate builds the view tree and passes it to bind. bind finds each child in turn and
 * throws, naming the id, as soon as one is absent, so no partly filled binding is ever returned.
 */
package com.maxkeppeler.sheets.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.option.R;

public final class SheetsOptionGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Found by id among the children, so unlike root below, it is a separate view from the layout
   * root.
   */
  @NonNull
  public final ConstraintLayout optionContainer;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SheetsContent subtitle;

  @NonNull
  public final SheetsContent title;

  private SheetsOptionGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout optionContainer, @NonNull ConstraintLayout root,
      @NonNull SheetsContent subtitle, @NonNull SheetsContent title) {
    this.rootView = rootView;
    this.icon = icon;
    this.optionContainer = optionContainer;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsOptionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsOptionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is required whenever attachToParent is true, because the view is added to it below.
    // Inflation itself never attaches, so the view is added at most once.
    View root = inflater.inflate(R.layout.sheets_option_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsOptionGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run icon, optionContainer, subtitle, title. If subtitle and title are both
    // absent, id holds R.id.subtitle at the break and only that name is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.optionContainer;
      ConstraintLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      // The root is reused by cast, so no lookup can fail here; only the cast fails, if the root
      // is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      SheetsContent subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SheetsContent title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SheetsOptionGridItemBinding((ConstraintLayout) rootView, icon, optionContainer,
          root, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
