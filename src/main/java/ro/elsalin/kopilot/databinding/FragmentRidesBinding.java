/*
 * Binds the rides list layout to an object holding typed references to its six child views and its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by id in
 * field order. It constructs the holder only once all six are non-null and otherwise throws a
 * NullPointerException naming the first id that was not found.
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

public final class FragmentRidesBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final MaterialButton buttonBack;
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
 * Private, so bind is the only way in, and bind never passes null, so callers may use every field
 * without checks.
 */
private FragmentRidesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonBack,
        @NonNull ConstraintLayout layoutLoading, @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerview, @NonNull TextView textviewLoading,
        @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.layoutLoading = layoutLoading;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.textviewLoading = textviewLoading;
    this.textviewTitle = textviewTitle;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentRidesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are ignored
    // for lack of a parent to interpret them.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentRidesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because inflate would otherwise
    // return the parent instead of the inflated root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_rides, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentRidesBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early by the first null lookup; falling through it means success, since
    // the return inside is the block's only other exit.
    missingId: {
        id = R.id.button_back;
        MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
        if (buttonBack == null) {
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

        id = R.id.textview_title;
        TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textviewTitle == null) {
            break missingId;
        }

        // The root itself is cast, not looked up, so a layout whose top view is not a
        // ConstraintLayout fails here with ClassCastException.
        return new FragmentRidesBinding((ConstraintLayout) rootView, buttonBack, layoutLoading,
                progressBar, recyclerview, textviewLoading, textviewTitle);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.recyclerview if the
    // first three views were present and the recycler was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
