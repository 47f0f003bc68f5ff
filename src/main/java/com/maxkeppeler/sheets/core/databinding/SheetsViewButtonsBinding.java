/*
 * Binds the sheets_view_buttons layout, a ConstraintLayout row that holds a negative button
 * container, a positive button container and a divider. inflate passes the new view to bind, which
 * looks up each child by id in a fixed order. bind returns a binding only when all three children
 * are found; otherwise it throws a NullPointerException that names the first missing id.
 * SheetsBaseBinding.bind calls bind on its buttons child, so this check runs as part of binding
 * the whole sheet.
 */
package com.maxkeppeler.sheets.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.R;
import com.maxkeppeler.sheets.core.views.SheetButtonContainer;
import com.maxkeppeler.sheets.core.views.SheetsDivider;

public final class SheetsViewButtonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SheetButtonContainer btnNegativeContainer;

    @NonNull
    public final SheetButtonContainer btnPositiveContainer;

    /**
     * This is the same object as the private root. It is filled from the root itself and is not
     * looked up as a child.
     */
    @NonNull
    public final ConstraintLayout buttons;

    @NonNull
    public final SheetsDivider divider;

    private SheetsViewButtonsBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull SheetButtonContainer btnNegativeContainer,
                                     @NonNull SheetButtonContainer btnPositiveContainer,
                                     @NonNull ConstraintLayout buttons, @NonNull SheetsDivider divider) {
        this.rootView = rootView;
        this.btnNegativeContainer = btnNegativeContainer;
        this.btnPositiveContainer = btnPositiveContainer;
        this.buttons = buttons;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetsViewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetsViewButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The view is inflated unattached and added by hand below. If attachToParent is true,
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.sheets_view_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetsViewButtonsBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.btnNegativeContainer;
            // findChildViewById is generic, so its result takes the declared type. A view with
            // this id but of another class fails with ClassCastException, not with the
            // missing-view exception.
            SheetButtonContainer btnNegativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnNegativeContainer == null) {
                break missingId;
            }

            id = R.id.btnPositiveContainer;
            SheetButtonContainer btnPositiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnPositiveContainer == null) {
                break missingId;
            }

            // There is no lookup or null check here because the root fills this field. The cast
            // fails with ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout buttons = (ConstraintLayout) rootView;

            id = R.id.divider;
            SheetsDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new SheetsViewButtonsBinding((ConstraintLayout) rootView, btnNegativeContainer,
                    btnPositiveContainer, buttons, divider);
        }
        // If both containers are present and the divider is absent, id still holds R.id.divider
        // when the block is left, so that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
