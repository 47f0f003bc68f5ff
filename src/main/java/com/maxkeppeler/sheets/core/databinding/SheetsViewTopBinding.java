/*
 * Binds the sheets_view_top layout, a ConstraintLayout toolbar with close, type and three extra
 * icon buttons, a cover area with its image, a title, a divider and a guideline. bind checks ten
 * child ids one after another. Each check assigns id before its search, so a failure leaves the id
 * that was not found for the exception message. The binding is built only when all ten children
 * are found, and the root itself serves as both the private root and toolbarContainer.
 * SheetsBaseBinding.bind reaches this class through its top child.
 */
package com.maxkeppeler.sheets.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.maxkeppeler.sheets.core.R;
import com.maxkeppeler.sheets.core.views.SheetsDivider;
import com.maxkeppeler.sheets.core.views.SheetsIcon;
import com.maxkeppeler.sheets.core.views.SheetsTitle;

public final class SheetsViewTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SheetsIcon btnClose;

    @NonNull
    public final SheetsIcon btnExtra1;

    @NonNull
    public final SheetsIcon btnExtra2;

    @NonNull
    public final SheetsIcon btnExtra3;

    @NonNull
    public final SheetsIcon btnType;

    @NonNull
    public final LinearLayout cover;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final SheetsDivider divider;

    /**
     * A Guideline is found like any other child, so it must also be present or bind throws.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final SheetsTitle title;

    /**
     * This holds the root view, not a child, and is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout toolbarContainer;

    private SheetsViewTopBinding(@NonNull ConstraintLayout rootView, @NonNull SheetsIcon btnClose,
                                 @NonNull SheetsIcon btnExtra1, @NonNull SheetsIcon btnExtra2,
                                 @NonNull SheetsIcon btnExtra3, @NonNull SheetsIcon btnType,
                                 @NonNull LinearLayout cover, @NonNull ShapeableImageView coverImage,
                                 @NonNull SheetsDivider divider, @NonNull Guideline guideline,
                                 @NonNull SheetsTitle title, @NonNull ConstraintLayout toolbarContainer) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnExtra1 = btnExtra1;
        this.btnExtra2 = btnExtra2;
        this.btnExtra3 = btnExtra3;
        this.btnType = btnType;
        this.cover = cover;
        this.coverImage = coverImage;
        this.divider = divider;
        this.guideline = guideline;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetsViewTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetsViewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflation never attaches the view. When attachToParent is true, the root is added to
        // parent here, so parent must then be non-null.
        View root = inflater.inflate(R.layout.sheets_view_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetsViewTopBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId:
        {
            // The order of these checks decides which id is reported. If btnExtra2 and title are
            // both absent, the block is left at btnExtra2 and the message names it.
            id = R.id.btnClose;
            SheetsIcon btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnExtra1;
            SheetsIcon btnExtra1 = ViewBindings.findChildViewById(rootView, id);
            if (btnExtra1 == null) {
                break missingId;
            }

            id = R.id.btnExtra2;
            SheetsIcon btnExtra2 = ViewBindings.findChildViewById(rootView, id);
            if (btnExtra2 == null) {
                break missingId;
            }

            id = R.id.btnExtra3;
            SheetsIcon btnExtra3 = ViewBindings.findChildViewById(rootView, id);
            if (btnExtra3 == null) {
                break missingId;
            }

            id = R.id.btnType;
            SheetsIcon btnType = ViewBindings.findChildViewById(rootView, id);
            if (btnType == null) {
                break missingId;
            }

            id = R.id.cover;
            LinearLayout cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.coverImage;
            // The result type follows the variable, so a view with this id but of another class
            // gives ClassCastException instead of the missing-view message.
            ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.divider;
            SheetsDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.title;
            SheetsTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root itself fills this field without a lookup, and the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

            return new SheetsViewTopBinding((ConstraintLayout) rootView, btnClose, btnExtra1, btnExtra2,
                    btnExtra3, btnType, cover, coverImage, divider, guideline, title, toolbarContainer);
        }
        // This line is reached only through break. id then holds the last id assigned, which is
        // the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
