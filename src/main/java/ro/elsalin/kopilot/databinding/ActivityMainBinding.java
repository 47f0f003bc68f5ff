/*
 * Binds the activity_main layout to typed fields. inflate creates the view unattached, adds it to
 * the parent only on request, and hands it to bind, which casts the root instead of searching its
 * children.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ro.elsalin.kopilot.R;

/**
 * The layout's root is itself the navigation host, so rootView and navigationHost refer to the same
 * FragmentContainerView object.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navigationHost;

  private ActivityMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navigationHost) {
    this.rootView = rootView;
    this.navigationHost = navigationHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps attachment in this method's hands; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The check is explicit despite the annotation, since Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
    FragmentContainerView navigationHost = (FragmentContainerView) rootView;

    return new ActivityMainBinding((FragmentContainerView) rootView, navigationHost);
  }
}
