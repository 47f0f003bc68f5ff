/*
 * Keeps the ride preview row in step with its ride. setRide stores the ride, sets a dirty bit and
 * requests a rebind, and executeBindings later copies the ride name into textviewRideName.
 * mDirtyFlags is the state shared between those calls and is guarded by synchronizing on this: bit
 * 0x1 means the ride changed and bit 0x2 means a full redraw. The constructor maps the layout's
 * views into a nine-slot array, assigns them to the base fields, then invalidates so the first
 * pass fills the text.
 */
package ro.elsalin.kopilot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.elsalin.kopilot.BR;
import ro.elsalin.kopilot.R;

public class ItemRidesPreviewBindingImpl extends ItemRidesPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array; slots 0 and 1 are not
        // listed because they are the root and the ride-name text view, read straight from the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_truck_number, 2);
        sViewsWithIds.put(R.id.textview_truck_number, 3);
        sViewsWithIds.put(R.id.imageview_truck, 4);
        sViewsWithIds.put(R.id.textview_tow_number, 5);
        sViewsWithIds.put(R.id.imageview_trailer, 6);
        sViewsWithIds.put(R.id.button_see_details, 7);
        sViewsWithIds.put(R.id.layout_status, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRidesPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slots 0 through 8, with 8 the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRidesPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags on the root and the ride-name view once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.textviewRideName.setTag(null);
        setRootTag(root);
        // Runs before any ride is set, so the first executeBindings sees flag 0x2, finds mRide
        // null and writes null text into textviewRideName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every earlier bit, including the all-ones starting
                // value of mDirtyFlags; 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due; executeBindings resets the flags to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.ride is the same id passed to notifyPropertyChanged. Any other id returns false and
        // changes nothing.
        if (BR.ride == variableId) {
            setRide((ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse.Data.Ride) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse.Data.Ride ride) {
        this.mRide = ride;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ride);
        // The view is not touched here; the new name is written only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observed field can report a
        // change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setRide arriving during this pass sets a
            // fresh bit and causes another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String rideRideName = null;
        ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse.Data.Ride ride = mRide;

        // The mask 0x3 covers both bits. For example, after setRide the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the name is read; after construction they are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no ride, rideRideName stays null and the text view is given null text.
            if (ride != null) {
                // read ride.rideName
                rideRideName = ride.getRideName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRideName, rideRideName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): null
    flag mapping end*/
}
