// The code's other name for Mobile Ads' AdListener (h6.b_2): onOpenInChrome is its clicked event N().
package app.callback;

public abstract class BaseCallback extends h6.b_2 {
    public void onOpenInChrome() {
    }

    @Override
    public void N() {
        onOpenInChrome();
    }
}
