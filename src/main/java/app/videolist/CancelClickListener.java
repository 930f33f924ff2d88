/*
 * Stateless shared dialog button listener that cancels whichever dialog it is attached to when
 * clicked.
 */
package app.videolist;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

}
