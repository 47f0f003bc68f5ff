/*
 * Stand-in for nl.bryanderidder.themedtogglebuttongroup.ThemedButton (a library no registry here
 * serves): a labelled button inside a ThemedToggleButtonGroup. The app only finds it in its layout
 * and calls none of its members.
 */
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ThemedButton extends TextView {
    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
