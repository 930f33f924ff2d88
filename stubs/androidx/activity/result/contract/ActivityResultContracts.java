// Stand-in for androidx.activity.result.contract.ActivityResultContracts: StartActivityForResult's launcher starts the
// given Intent as is, and the result comes back as an ActivityResult (see AppCompatActivity.onActivityResult).
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    public static class StartActivityForResult {
    }
}
