// Stand-in for androidx.appcompat.app.AlertDialog (obfuscated as d_2), on the platform's android.app.AlertDialog.
// androidx.appcompat.app.AlertDialog extends it, so both names stand for the one dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class d_2 extends android.app.AlertDialog {
    public d_2(Context context) {
        super(context);
    }

    /** AlertDialog.Builder; field a holds its parameters. */
    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        public a_2 setView(View view) {
            a.view = view;
            return this;
        }

        public a_2 setOnDismissListener(DialogInterface.OnDismissListener listener) {
            a.l = listener;
            return this;
        }

        /** setPositiveButton. */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        /** setNegativeButton. */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            a.negativeText = text;
            a.negativeListener = listener;
            return this;
        }

        public d_2 create() {
            d_2 dialog = new d_2(a.context);
            a.apply(dialog);
            return dialog;
        }
    }
}
