/*
 * Stand-in for es.dmoral.toasty.Toasty (a JitPack-only library): success and error toasts, as the
 * app calls them. They are plain toasts; withIcon is accepted and not drawn.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
