/*
 * Stateless listener, shared through INSTANCE, that does nothing, so an AlertDialog button using
 * it simply dismisses the dialog.
 */
package app.main.update;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();


    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

}
