/*
 * Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime is not served here): the
 * one member the generated bindings call.
 */
package androidx.databinding;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** The app installs no default binding component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
