/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served here):
 * the type of the binding component the generated bindings pass along. The app's bindings use no
 * component adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
