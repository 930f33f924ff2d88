// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (obfuscated as d.c_2):
// the launcher starts the given Intent as is, and the result comes back as an ActivityResult (see f.e_2).
package androidx.activity.result.contract;

public class StartActivityForResult {
}
