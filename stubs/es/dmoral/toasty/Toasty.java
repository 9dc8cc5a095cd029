/*
 * Replacement for the Toasty library (es.dmoral.toasty), which no package registry reachable here
 * serves. It holds only the call the app makes, and shows the message as a plain Android toast of
 * the given length, without Toasty's styled success view.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast success(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
