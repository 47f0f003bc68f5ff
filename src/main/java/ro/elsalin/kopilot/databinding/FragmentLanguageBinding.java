/*
 * Inflates the fragment_language layout, or binds a root that is already inflated, and resolves
 * its five child views by id into public final fields. The inflate overloads lead into bind, which
 * looks the views up in a fixed order and either builds the binding or throws with the first
 * missing id.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ro.elsalin.kopilot.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEnglish;

  @NonNull
  public final MaterialButton buttonRomanian;

  @NonNull
  public final ImageView imageviewWelcomeTitle;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView textviewLanguage;

  /**
   * Private, so bind is the only way to create an instance, and its arguments must follow the same
   * order as the lookups there.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEnglish, @NonNull MaterialButton buttonRomanian,
      @NonNull ImageView imageviewWelcomeTitle, @NonNull LinearLayout layoutButtons,
      @NonNull TextView textviewLanguage) {
    this.rootView = rootView;
    this.buttonEnglish = buttonEnglish;
    this.buttonRomanian = buttonRomanian;
    this.imageviewWelcomeTitle = imageviewWelcomeTitle;
    this.layoutButtons = layoutButtons;
    this.textviewLanguage = textviewLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   * Attachment happens before bind, so a failed bind leaves the root already attached.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it, and returns the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, and ClassCastException if the root is not a
   * ConstraintLayout or a found view has a different class than its field.
   */
  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Only a break can leave this block, because it ends in a return. The id set just before each
    // lookup tells the code below which view was absent.
    missingId: {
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

      id = R.id.imageview_welcome_title;
      ImageView imageviewWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.textview_language;
      TextView textviewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textviewLanguage == null) {
        break missingId;
      }

      // All five views were found here; the cast is the only check on the root's type.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, buttonEnglish, buttonRomanian,
          imageviewWelcomeTitle, layoutButtons, textviewLanguage);
    }
    // Converts the numeric id into a readable package:id/entry name for the exception message, for
    // example package:id/button_romanian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
