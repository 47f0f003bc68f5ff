/*
 * Gives typed access to the views of the fragment_settings_offline_maps layout, including its
 * RecyclerView, two buttons and the loading overlay views. Both inflate overloads end in bind.
 * bind resolves all seven children by id before the private constructor runs, so a returned
 * instance never has an empty field. A layout that lacks any of these ids makes bind throw a
 * NullPointerException naming the first id it could not find.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ro.elsalin.kopilot.R;

public final class FragmentSettingsOfflineMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonUpdateMaps;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textviewLoading;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Only bind calls this constructor, and only once every lookup has succeeded, so the arguments
   * are never null here.
   */
  private FragmentSettingsOfflineMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBack, @NonNull MaterialButton buttonUpdateMaps,
      @NonNull ConstraintLayout layoutLoading, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerview, @NonNull TextView textviewLoading,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonUpdateMaps = buttonUpdateMaps;
    this.layoutLoading = layoutLoading;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.textviewLoading = textviewLoading;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view bind was given, i.e. the inflated layout root when created through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsOfflineMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOfflineMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually keeps the root from being added twice. Passing
    // true for attachToParent together with a null parent ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.fragment_settings_offline_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsOfflineMapsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call. The checks stop at the first null, so later ids go unchecked.
    missingId: {
      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_update_maps;
      MaterialButton buttonUpdateMaps = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateMaps == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The found view is cast to RecyclerView on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textview_loading;
      TextView textviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoading == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSettingsOfflineMapsBinding((ConstraintLayout) rootView, buttonBack,
          buttonUpdateMaps, layoutLoading, progressBar, recyclerview, textviewLoading,
          textviewTitle);
    }
    // Only a break leads here, so id is the first id that was not found, e.g. R.id.recyclerview if
    // the list is missing while both buttons, the loading layout and the progress bar exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
