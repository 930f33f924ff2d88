// Stand-in for Glide's GlideException under its obfuscated name (load.engine.GlideException is the same type).
package r2;

public class r_2 extends Exception {

    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}
