/*
 * Binds the list option item layout: icon, title and subtitle text views, and the container that
 * holds them. bind locates each child and builds the binding. Here the container is the root view
 * itself, so changes made through optionContainer affect the whole item.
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

public final class SheetsOptionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final SheetsContent subtitle;

  @NonNull
  public final SheetsContent title;

  private SheetsOptionListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout optionContainer, @NonNull SheetsContent subtitle,
      @NonNull SheetsContent title) {
    this.rootView = rootView;
    this.icon = icon;
    this.optionContainer = optionContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.sheets_option_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsOptionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, subtitle, title, and id keeps the last id tried, so the thrown message
    // names the first child not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root by cast, so it needs no null check. Only a non-ConstraintLayout root
      // fails, with ClassCastException.
      ConstraintLayout optionContainer = (ConstraintLayout) rootView;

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

      return new SheetsOptionListItemBinding((ConstraintLayout) rootView, icon, optionContainer,
          subtitle, title);
    }
    // For a layout missing title, this resolves R.id.title to a name of the form package:id/title
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
