// Stand-in for androidx.appcompat.app.AlertController; only its AlertParams (obfuscated as b_2) is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** AlertParams: what the builder collects, applied to the platform dialog on create. */
    public static class b_2 {
        public final Context context;
        /** Message. */
        public CharSequence f;
        /** Cancelable. */
        public boolean k = true;
        /** Dismiss listener. */
        public DialogInterface.OnDismissListener l;
        public View view;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;

        public b_2(Context context) {
            this.context = context;
        }

        public void apply(d_2 dialog) {
            if (f != null) {
                dialog.setMessage(f);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(k);
            if (k) {
                dialog.setCanceledOnTouchOutside(true);
            }
            if (l != null) {
                dialog.setOnDismissListener(l);
            }
        }
    }
}
