// Stand-in for androidx.appcompat.app.AppCompatActivity, on android.app.Activity.
package androidx.appcompat.app;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends android.app.Activity {
    /** Registered result callbacks; a launcher's request code is its index here. */
    private final List<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayList<>();

    public FragmentManager getSupportFragmentManager() {
        // Each call wraps the platform manager anew, so two calls never return the same object,
        // unlike AndroidX.
        return new FragmentManager(getFragmentManager());
    }

    /** Only with the StartActivityForResult contract. */
    public ActivityResultLauncher<Intent> registerForActivityResult(StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback) {
        resultCallbacks.add(callback);
        // The request code is the registration index (0, 1, ...), not a code picked by AndroidX's
        // registry.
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

    /** Null when the window has no action bar. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
