/*
 * Keeps the route preview row showing its route's name. setRoute stores the route, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings later writes route.getRouteName() into
 * routeTitle. mDirtyFlags, guarded by synchronizing on this, is the only state shared between
 * those calls. Bit 0x2 forces a full redraw and is set by invalidateAll, which the constructor
 * calls. The constructor maps three view slots, hands them to the base class, then invalidates so
 * the title is written on the first pass.
 */
package ro.elsalin.kopilot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.elsalin.kopilot.BR;
import ro.elsalin.kopilot.R;

public class ItemRoutesPreviewBindingImpl extends ItemRoutesPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button needs an id entry; slot 0 (the root) and slot 1 (the title) are read
        // straight from the array in the constructor.
        sViewsWithIds.put(R.id.button_see_details, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRoutesPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the title at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoutesPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and the title are reset once mapBindings has located them.
        this.routeTitle.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore runs with flags 0x2, so routeTitle is written even
        // if setRoute is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, leaving only the full-redraw bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed; executeBindings resets the flags to 0 at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.route matches notifyPropertyChanged(BR.route). BR.ride, used for the ride elsewhere,
        // returns false here.
        if (BR.route == variableId) {
            setRoute((ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse.Data.AvailableRoute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoute(@Nullable ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse.Data.AvailableRoute route) {
        this.mRoute = route;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.route);
        // The title is not written here; it changes only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change callback triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setRoute arriving during this pass sets
            // a new bit and causes another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse.Data.AvailableRoute route = mRoute;
        java.lang.String routeRouteName = null;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the name
        // is read even with no route set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (route != null) {
                    // read route.routeName
                    routeRouteName = route.getRouteName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null route leaves routeRouteName null, so routeTitle gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeTitle, routeRouteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): null
    flag mapping end*/
}
