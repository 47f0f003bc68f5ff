/*
 * Stand-in for nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup (a library no
 * registry here serves): a layout that holds ThemedButtons. The app only finds it in its layout
 * and calls none of its members.
 */
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ThemedToggleButtonGroup extends LinearLayout {
    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
