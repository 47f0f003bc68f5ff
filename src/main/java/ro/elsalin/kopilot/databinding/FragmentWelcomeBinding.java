/*
 * Binds the welcome screen layout to its get-started button, a text view and an image view. The
 * inflate methods create the layout and pass its root to bind. bind finds each child by id and
 * builds the binding, or throws naming the first view it could not find.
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

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGetStarted;

  /**
   * Holds a TextView, not an ImageView; the view with this id in the layout must be a TextView or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView imageviewWelcomeTitle;

  @NonNull
  public final ImageView imageviewWelcomeTitle2;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGetStarted, @NonNull TextView imageviewWelcomeTitle,
      @NonNull ImageView imageviewWelcomeTitle2) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.imageviewWelcomeTitle = imageviewWelcomeTitle;
    this.imageviewWelcomeTitle2 = imageviewWelcomeTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards only when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With all three views present the block returns; otherwise control falls through to the throw
    // below, with id set to the missing view.
    missingId: {
      id = R.id.button_get_started;
      MaterialButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.imageview_welcome_title;
      TextView imageviewWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.imageview_welcome_title_2;
      ImageView imageviewWelcomeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWelcomeTitle2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, buttonGetStarted,
          imageviewWelcomeTitle, imageviewWelcomeTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
