// Stand-in for androidx.appcompat.app.AppCompatActivity under the name app.ui.BaseActivity: the same class as f.e_2.
package app.ui;

public class BaseActivity extends f.e_2 {
}
