// Stand-in for ExoPlayer's PlaybackException (obfuscated as g4.t0_2): the error a player reports to its listeners.
package g4;

public class t0_2 extends Exception {
    public t0_2(String message) {
        super(message);
    }
}
