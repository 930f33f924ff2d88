// Stand-in for androidx.activity.result.ActivityResultLauncher: starts the activity for a result under its request code;
// AppCompatActivity.onActivityResult hands the result to the registered callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityResultLauncher<I> {
    private final Activity activity;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(I input, Bundle options) {
        activity.startActivityForResult((Intent) input, requestCode, options);
    }
}
