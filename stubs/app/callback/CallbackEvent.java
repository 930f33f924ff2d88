// The code's other name for Mobile Ads' AdError: every h6.a_2 is one.
package app.callback;

public interface CallbackEvent {
}
