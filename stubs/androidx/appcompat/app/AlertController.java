// Stand-in for androidx.appcompat.app.AlertController; only its AlertParams is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** AlertParams: what the builder collects, applied to the platform dialog on create. */
    public static class AlertParams {
        public final Context context;
        public CharSequence mMessage;
        public boolean mCancelable = true;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public View view;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;

        public AlertParams(Context context) {
            this.context = context;
        }

        /**
         * Unlike AndroidX, where apply fills the AlertController and Builder.create() sets
         * cancelable and the dismiss listener, this sets everything straight on the platform
         * dialog.
         */
        public void apply(AlertDialog dialog) {
            if (mMessage != null) {
                dialog.setMessage(mMessage);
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
            dialog.setCancelable(mCancelable);
            if (mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            if (mOnDismissListener != null) {
                dialog.setOnDismissListener(mOnDismissListener);
            }
        }
    }
}
