/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served here): the
 * base of the generated data bindings (ro.elsalin.kopilot.databinding.Item*Binding and their Impl
 * classes), with the members they call. A layout's binding is its Impl class, found by name: the
 * layout item_rides_preview of package p binds with p.databinding.ItemRidesPreviewBindingImpl.
 * Views are mapped by their tags ("binding_N" is slot N) and by the ids the Impl lists; the root
 * is slot 0. A requested rebind runs on the main thread.
 */
package androidx.databinding;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;
    private boolean mRebindPending;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        synchronized (this) {
            if (mRebindPending) {
                return;
            }
            mRebindPending = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                mRebindPending = false;
            }
            executePendingBindings();
        });
    }

    /** No property callbacks can be added to this binding, so there is no one to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            int index = -1;
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                index = Integer.parseInt(((String) tag).substring("binding_".length()));
            } else if (viewsWithIds != null && child.getId() != View.NO_ID) {
                index = viewsWithIds.get(child.getId(), -1);
            }
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(child, bindings, viewsWithIds);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        if (root.getTag() instanceof ViewDataBinding) {
            return (ViewDataBinding) root.getTag();
        }
        Resources res = root.getResources();
        StringBuilder name = new StringBuilder(res.getResourcePackageName(layoutId)).append(".databinding.");
        for (String word : res.getResourceEntryName(layoutId).split("_")) {
            if (!word.isEmpty()) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word, 1, word.length());
            }
        }
        name.append("BindingImpl");
        try {
            return (ViewDataBinding) Class.forName(name.toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance((DataBindingComponent) bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding " + name + " for this layout", e);
        }
    }

    protected static class IncludedLayouts {
    }
}
