/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-runtime is not
 * served here): sets a bound text on its view.
 */
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
