// Stand-in for Cast's CastStateListener (obfuscated as a7.d_2); the app's implementation has no callback.
package a7;

public interface d_2 {
}
