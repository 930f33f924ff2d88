// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated as f.e_2), on android.app.Activity.
package f;

public class e_2 extends android.app.Activity {
}
