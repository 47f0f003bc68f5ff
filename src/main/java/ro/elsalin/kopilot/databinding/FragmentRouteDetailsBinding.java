/*
 * Holds typed references to the route details layout's seven child views plus its ConstraintLayout
 * root. An instance comes from bind, either called directly on an existing view or reached through
 * an inflate overload after the layout is inflated. bind checks each id in the same order the
 * fields are declared. It stops at the first view it cannot find and reports that id in a
 * NullPointerException, so a partly matching layout never yields a half-filled binding.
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

public final class FragmentRouteDetailsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final MaterialButton buttonBack;
@NonNull
public final MaterialButton buttonNavigate;
@NonNull
public final ConstraintLayout layoutLoading;
@NonNull
public final ProgressBar progressBar;
@NonNull
public final RecyclerView recyclerview;
@NonNull
public final TextView textviewLoading;
@NonNull
public final TextView textviewRouteTitle;

/**
 * Arguments are positional, and two share the MaterialButton type, so swapping buttonBack and
 * buttonNavigate would compile and silently mix up the fields.
 */
private FragmentRouteDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonBack,
        @NonNull MaterialButton buttonNavigate, @NonNull ConstraintLayout layoutLoading,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
        @NonNull TextView textviewLoading, @NonNull TextView textviewRouteTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonNavigate = buttonNavigate;
    this.layoutLoading = layoutLoading;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.textviewLoading = textviewLoading;
    this.textviewRouteTitle = textviewRouteTitle;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentRouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the resulting root is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false yields layout params sized for that parent
    // without adding the view, so the return value is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_route_details, parent, false);
    // Attaching happens only after inflation and before binding; a null parent with this flag set
    // throws at addView.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentRouteDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be turned into a
    // resource name below.
    int id;
    missingId: {
        // The order of these assignments decides which id is reported when several views are
        // missing: for example, if both progress_bar and textview_route_title are absent, only
        // progress_bar is named.
        id = R.id.button_back;
        MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
        if (buttonBack == null) {
            break missingId;
        }

        id = R.id.button_navigate;
        MaterialButton buttonNavigate = ViewBindings.findChildViewById(rootView, id);
        if (buttonNavigate == null) {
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
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
        if (recyclerview == null) {
            break missingId;
        }

        id = R.id.textview_loading;
        TextView textviewLoading = ViewBindings.findChildViewById(rootView, id);
        if (textviewLoading == null) {
            break missingId;
        }

        id = R.id.textview_route_title;
        TextView textviewRouteTitle = ViewBindings.findChildViewById(rootView, id);
        if (textviewRouteTitle == null) {
            break missingId;
        }

        // Cast of the root itself; bind on a view that is not a ConstraintLayout throws
        // ClassCastException here.
        return new FragmentRouteDetailsBinding((ConstraintLayout) rootView, buttonBack,
                buttonNavigate, layoutLoading, progressBar, recyclerview, textviewLoading,
                textviewRouteTitle);
    }
    // Converts the numeric id to its resource entry name for the exception text, e.g. ending in
    // id/button_navigate when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
