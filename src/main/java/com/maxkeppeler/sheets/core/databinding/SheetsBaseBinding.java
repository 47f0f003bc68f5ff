/*
 * Wraps the sheets_base layout. It inflates the layout or takes a root that is already inflated,
 * then finds the buttons row, handle, content layout and top bar by id and holds them as final
 * fields. The buttons and top children are wrapped in their own bindings through
 * SheetsViewButtonsBinding.bind and SheetsViewTopBinding.bind, so one bind call checks the whole
 * nested tree. If a view is missing, bind throws rather than returning a partial object.
 */
package com.maxkeppeler.sheets.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.R;
import com.maxkeppeler.sheets.core.views.SheetsHandle;

public final class SheetsBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SheetsViewButtonsBinding buttons;

    @NonNull
    public final SheetsHandle handle;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final SheetsViewTopBinding top;

    private SheetsBaseBinding(@NonNull ConstraintLayout rootView, @NonNull SheetsViewButtonsBinding buttons,
                              @NonNull SheetsHandle handle, @NonNull LinearLayout layout,
                              @NonNull SheetsViewTopBinding top) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.handle = handle;
        this.layout = layout;
        this.top = top;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflation never attaches the view itself, but a non-null parent still supplies the
        // layout params. When attachToParent is true, the root is added to the parent on the next
        // line, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.sheets_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetsBaseBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.buttons;
            View buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }
            // Binding the nested row here means that a view missing inside it is reported by that
            // class's own exception before handle, layout or top are looked up.
            SheetsViewButtonsBinding binding_buttons = SheetsViewButtonsBinding.bind(buttons);

            id = R.id.handle;
            SheetsHandle handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            SheetsViewTopBinding binding_top = SheetsViewTopBinding.bind(top);

            // The root cast runs only after every lookup has succeeded, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view message.
            return new SheetsBaseBinding((ConstraintLayout) rootView, binding_buttons, handle, layout,
                    binding_top);
        }
        // getResourceName gives the full name, in the form package:id/handle. If handle and top
        // are both absent, the message names handle because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
