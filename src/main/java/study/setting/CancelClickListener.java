/*
 * Shared listener whose click does nothing; AlertDialog dismisses itself when a button is pressed,
 * so no extra handling is needed.
 */
package study.setting;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
