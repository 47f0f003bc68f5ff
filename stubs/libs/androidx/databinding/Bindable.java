/*
 * Stand-in for androidx.databinding.Bindable (databinding-runtime is not served here): marks a
 * bindable property of a generated binding.
 */
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Bindable {
}
