// Stand-in for Mobile Ads' AdError (obfuscated as h6.a_2); the code also names it callbacks.FailureInfo and
// app.callback.CallbackEvent.
package h6;

public class a_2 implements callbacks.FailureInfo, app.callback.CallbackEvent {
}
