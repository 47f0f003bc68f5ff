/*
 * Gives typed access to the views of the fragment_settings_language layout. Either inflate
 * overload loads the layout and passes its root to bind. bind looks up every required child by id
 * and only then calls the private constructor, so a returned instance holds all eight views. If
 * any child is absent, bind throws rather than returning a partly filled object. Callers read the
 * public final fields directly and use getRoot as the view to display.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ro.elsalin.kopilot.R;

public final class FragmentSettingsLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonEnglish;

  @NonNull
  public final MaterialButton buttonRomanian;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textviewLoading;

  @NonNull
  public final TextView textviewTitle;

  private FragmentSettingsLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBack, @NonNull MaterialButton buttonEnglish,
      @NonNull MaterialButton buttonRomanian, @NonNull LinearLayout layoutButtons,
      @NonNull ConstraintLayout layoutLoading, @NonNull ProgressBar progressBar,
      @NonNull TextView textviewLoading, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonEnglish = buttonEnglish;
    this.buttonRomanian = buttonRomanian;
    this.layoutButtons = layoutButtons;
    this.layoutLoading = layoutLoading;
    this.progressBar = progressBar;
    this.textviewLoading = textviewLoading;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so the root's
    // layout params are built for it; any attaching happens once, below. When attachToParent is
    // true the parent must be non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first null stops them, so only one missing id is ever
    // reported. For example, with button_back present but button_english absent, the message names
    // button_english and the six later views are never looked up.
    missingId: {
      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_english;
      MaterialButton buttonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnglish == null) {
        break missingId;
      }

      id = R.id.button_romanian;
      MaterialButton buttonRomanian = ViewBindings.findChildViewById(rootView, id);
      if (buttonRomanian == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // all eight children were found.
      return new FragmentSettingsLanguageBinding((ConstraintLayout) rootView, buttonBack,
          buttonEnglish, buttonRomanian, layoutButtons, layoutLoading, progressBar, textviewLoading,
          textviewTitle);
    }
    // Reached only through a break, so id still holds the id whose lookup failed; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
