/*
 * Binds the six views of an offline-maps screen layout into typed final fields of one object. Both
 * inflate overloads inflate the layout without attaching it, attach it only on request and then
 * call bind. bind looks up each id in order and either constructs the binding with all six views
 * present or throws, naming the first view it could not find.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.elsalin.kopilot.R;

/**
 * This class holds the views of the fragment_offline_maps layout.
 */
public final class FragmentOfflineMapsBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSkip;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLoading;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView textviewLoading;

    @NonNull
    public final TextView textviewTitle;

    /**
     * Private so instances only come from bind, after every lookup has returned a non-null view;
     * the parameter order must match the argument list there.
     */
    private FragmentOfflineMapsBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull com.google.android.material.button.MaterialButton buttonSkip,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutLoading,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerview,
        @NonNull TextView textviewLoading,
        @NonNull TextView textviewTitle
    ) {
        this.rootView = rootView;
        this.buttonSkip = buttonSkip;
        this.layoutLoading = layoutLoading;
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.textviewLoading = textviewLoading;
        this.textviewTitle = textviewTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it. False
     * goes to the inflater so it returns the root itself while still using parent for
     * LayoutParams.
     */
    @NonNull
    public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offline_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing view and ClassCastException if rootView is
     * not a ConstraintLayout or a found view has another type.
     */
    @NonNull
    public static FragmentOfflineMapsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A failed check leaves the block with id set to that view's id; for example, if only
        // recyclerview is missing, the block exits after four lookups with id equal to
        // R.id.recyclerview.
        missingId: {
            id = R.id.button_skip;
            com.google.android.material.button.MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
            if (buttonSkip == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            androidx.constraintlayout.widget.ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all six lookups succeeded; the cast assumes the tree's root is a
            // ConstraintLayout.
            return new FragmentOfflineMapsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, buttonSkip,
                    layoutLoading, progressBar, recyclerview, textviewLoading, textviewTitle);
        }
        // Converts the failing id into its "package:id/name" form for the message, and runs only
        // on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
