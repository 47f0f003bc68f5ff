/*
 * Binds the fragment_connection_check layout, rooted in a ConstraintLayout, to two image views and
 * two text views. inflate creates the view tree and hands it to bind(). bind() finds each required
 * child by ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. An existing root can also be passed to bind() directly.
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

import ro.elsalin.kopilot.R;

public final class FragmentConnectionCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewConnection;

  @NonNull
  public final ImageView imageviewWelcomeTitle2;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewTitle;

  private FragmentConnectionCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewConnection, @NonNull ImageView imageviewWelcomeTitle2,
      @NonNull TextView textviewDescription, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewConnection = imageviewConnection;
    this.imageviewWelcomeTitle2 = imageviewWelcomeTitle2;
    this.textviewDescription = textviewDescription;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only informs layout params; attaching happens next,
    // if asked.
    View root = inflater.inflate(R.layout.fragment_connection_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionCheckBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that misses breaks out of this block with id still set to the failed ID, skipping
    // the return.
    missingId: {
      id = R.id.imageview_connection;
      ImageView imageviewConnection = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConnection == null) {
        break missingId;
      }

      // imageview_welcome_title_2 is checked only after imageview_connection was found, so if both
      // are absent the message names imageview_connection.
      id = R.id.imageview_welcome_title_2;
      ImageView imageviewWelcomeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWelcomeTitle2 == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // All four children were found; a root that is not a ConstraintLayout fails this cast.
      return new FragmentConnectionCheckBinding((ConstraintLayout) rootView, imageviewConnection,
          imageviewWelcomeTitle2, textviewDescription, textviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example the
    // textview_title entry when that view is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
