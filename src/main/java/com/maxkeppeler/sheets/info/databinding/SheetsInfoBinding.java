/*
 * Binds the sheets_info layout of the info module and exposes its content view and icon under a
 * ConstraintLayout root. inflate creates the view from the module's own R and passes it to bind.
 * bind requires both children and otherwise throws a NullPointerException that names the first id
 * not found.
 */
package com.maxkeppeler.sheets.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.info.R;

public final class SheetsInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SheetsContent content;

    @NonNull
    public final ImageView icon;

    private SheetsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull SheetsContent content,
                              @NonNull ImageView icon) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The view is inflated unattached. It is added to parent only when attachToParent is true,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.sheets_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetsInfoBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId:
        {
            // content is checked first, so if both views are absent the message names content.
            id = R.id.content;
            SheetsContent content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type shows up as ClassCastException only
            // after both children have been found.
            return new SheetsInfoBinding((ConstraintLayout) rootView, content, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
