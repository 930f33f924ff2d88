// Stand-in for androidx.appcompat.app.ActionBar, on the platform's android.app.ActionBar.
package androidx.appcompat.app;

/**
 * Unlike AppCompat's abstract class, wraps the platform bar.
 */
public class ActionBar {
    private final android.app.ActionBar platform;

    public ActionBar(android.app.ActionBar platform) {
        this.platform = platform;
    }

    public void show() {
        platform.show();
    }

    public void hide() {
        platform.hide();
    }
}
