/*
 * Binds the six views of a reset-password screen layout into typed final fields, including the
 * email text field and its input layout as two separately looked-up views. Callers inflate through
 * either inflate overload or pass an existing tree to bind. bind checks the views in a fixed order
 * and returns a binding only when all six are present; otherwise it throws with the resource name
 * of the first one missing.
 */
package ro.elsalin.kopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.elsalin.kopilot.R;

/**
 * This class holds the views of the fragment_reset_password layout.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBack;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonResetPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;

    @NonNull
    public final TextView textviewTitle;

    @NonNull
    public final TextView textviewTitle2nd;

    /**
     * Private so that only bind constructs it, after all null checks; keep the parameter order in
     * step with the call in bind.
     */
    private FragmentResetPasswordBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull com.google.android.material.button.MaterialButton buttonBack,
        @NonNull com.google.android.material.button.MaterialButton buttonResetPassword,
        @NonNull com.google.android.material.textfield.TextInputEditText edittextEmail,
        @NonNull com.google.android.material.textfield.TextInputLayout inputLayoutEmail,
        @NonNull TextView textviewTitle,
        @NonNull TextView textviewTitle2nd
    ) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonResetPassword = buttonResetPassword;
        this.edittextEmail = edittextEmail;
        this.inputLayoutEmail = inputLayoutEmail;
        this.textviewTitle = textviewTitle;
        this.textviewTitle2nd = textviewTitle2nd;
    }

    /**
     * Returns the root as a ConstraintLayout rather than a plain View, saving callers a cast.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     * Inflating with false returns the new root itself, which is what bind needs, while parent
     * still supplies its LayoutParams.
     */
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view, and ClassCastException if
     * rootView is not a ConstraintLayout or a found view is not of its field's type.
     */
    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each failed lookup exits with id holding the id it tried; for example, if edittext_email
        // is absent, the third check breaks, input_layout_email and the two title views are never
        // looked up, and the message names edittext_email.
        missingId: {
            id = R.id.button_back;
            com.google.android.material.button.MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.button_reset_password;
            com.google.android.material.button.MaterialButton buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (buttonResetPassword == null) {
                break missingId;
            }

            // The email field and the layout at input_layout_email are found separately by id, so
            // each must exist in the tree on its own.
            id = R.id.edittext_email;
            com.google.android.material.textfield.TextInputEditText edittextEmail = ViewBindings.findChildViewById(rootView, id);
            if (edittextEmail == null) {
                break missingId;
            }

            id = R.id.input_layout_email;
            com.google.android.material.textfield.TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.textview_title;
            TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewTitle == null) {
                break missingId;
            }

            id = R.id.textview_title_2nd;
            TextView textviewTitle2nd = ViewBindings.findChildViewById(rootView, id);
            if (textviewTitle2nd == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views; the cast assumes the
            // root of the tree is a ConstraintLayout.
            return new FragmentResetPasswordBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, buttonBack,
                    buttonResetPassword, edittextEmail, inputLayoutEmail, textviewTitle, textviewTitle2nd);
        }
        // Builds the "package:id/name" string for the failing id only on this error path, so a
        // successful bind does no resource-name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
