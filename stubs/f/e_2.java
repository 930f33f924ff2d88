// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated as f.e_2), on android.app.Activity.
package f;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.c0_2;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends android.app.Activity {
    /** Registered result callbacks; a launcher's request code is its index here. */
    private final List<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayList<>();

    /** getSupportFragmentManager. */
    public c0_2 q() {
        return new c0_2(getFragmentManager());
    }

    /** registerForActivityResult with the StartActivityForResult contract. */
    public ActivityResultLauncher<Intent> p(d.c_2 contract, ActivityResultCallback<ActivityResult> callback) {
        resultCallbacks.add(callback);
        return new ActivityResultLauncher<>(this, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** getSupportActionBar: null when the window has no action bar. */
    public ActionBar u() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
