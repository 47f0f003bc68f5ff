/*
 * Binds an offline map list item made of a download button, two image views and a country name
 * text view. inflate produces the root and passes it to bind. bind finds the four children by id
 * in a fixed order and either builds the binding or throws an exception naming the first absent
 * id.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ro.elsalin.kopilot.R;

public final class ItemOfflineMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDownload;

  @NonNull
  public final ImageView imageviewCheck;

  @NonNull
  public final ImageView imageviewFlag;

  @NonNull
  public final TextView textviewCountryName;

  /**
   * Private, so that only bind, which has checked every view for null, can create a binding.
   */
  private ItemOfflineMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDownload, @NonNull ImageView imageviewCheck,
      @NonNull ImageView imageviewFlag, @NonNull TextView textviewCountryName) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.imageviewCheck = imageviewCheck;
    this.imageviewFlag = imageviewFlag;
    this.textviewCountryName = textviewCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get layout params but left detached. It is attached
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_offline_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineMapBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups go download button, check image, flag image, then country name. For example, if only
    // imageview_flag is missing, the first two succeed and id is left at imageview_flag.
    missingId: {
      id = R.id.button_download;
      MaterialButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.imageview_check;
      ImageView imageviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCheck == null) {
        break missingId;
      }

      id = R.id.imageview_flag;
      ImageView imageviewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFlag == null) {
        break missingId;
      }

      id = R.id.textview_country_name;
      TextView textviewCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCountryName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemOfflineMapBinding((ConstraintLayout) rootView, buttonDownload, imageviewCheck,
          imageviewFlag, textviewCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
