/*
 * Gives typed access to the views of the ride details layout through one holder object. Callers
 * get an instance either from an inflate overload, which always ends in bind, or by calling bind
 * on a view they already inflated. bind resolves all nine child views before the private
 * constructor runs, so an instance exists only when every lookup succeeded. Otherwise it throws,
 * naming the first id it could not find.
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

public final class FragmentRideDetailsBinding implements ViewBinding {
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
public final TextView textviewRideName;
@NonNull
public final TextView textviewTowNumber;
@NonNull
public final TextView textviewTruckNumber;

/**
 * Only bind calls this, and only after every argument was checked against null, so the NonNull
 * fields hold for each instance.
 */
private FragmentRideDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonBack,
        @NonNull MaterialButton buttonNavigate, @NonNull ConstraintLayout layoutLoading,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
        @NonNull TextView textviewLoading, @NonNull TextView textviewRideName,
        @NonNull TextView textviewTowNumber, @NonNull TextView textviewTruckNumber) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonNavigate = buttonNavigate;
    this.layoutLoading = layoutLoading;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.textviewLoading = textviewLoading;
    this.textviewRideName = textviewRideName;
    this.textviewTowNumber = textviewTowNumber;
    this.textviewTruckNumber = textviewTruckNumber;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument form when the eventual parent is
    // known.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated for it, but attachToRoot stays false so
    // inflate returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_ride_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentRideDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup stores its id first and breaks out on null, so only the first missing view in
    // this order is reported; if progress_bar is absent, the three earlier lookups succeed and the
    // error names progress_bar even when later views are missing too.
    missingId: {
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

        id = R.id.textview_ride_name;
        TextView textviewRideName = ViewBindings.findChildViewById(rootView, id);
        if (textviewRideName == null) {
            break missingId;
        }

        id = R.id.textview_tow_number;
        TextView textviewTowNumber = ViewBindings.findChildViewById(rootView, id);
        if (textviewTowNumber == null) {
            break missingId;
        }

        id = R.id.textview_truck_number;
        TextView textviewTruckNumber = ViewBindings.findChildViewById(rootView, id);
        if (textviewTruckNumber == null) {
            break missingId;
        }

        // Throws ClassCastException if the given root is not a ConstraintLayout, even when all
        // nine children were found.
        return new FragmentRideDetailsBinding((ConstraintLayout) rootView, buttonBack,
                buttonNavigate, layoutLoading, progressBar, recyclerview, textviewLoading,
                textviewRideName, textviewTowNumber, textviewTruckNumber);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
