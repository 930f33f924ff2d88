// Stand-in for androidx.appcompat.app.AlertDialog under its real name: the same dialog as d_2 (which it extends).
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends d_2 {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends d_2.a_2 {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(a.context);
            a.apply(dialog);
            return dialog;
        }
    }
}
