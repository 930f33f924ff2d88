// Stand-in for Volley's VolleyError (obfuscated; app.net.RequestError is the same type): why a request failed.
package k2;

public class t_2 extends Exception {

    public t_2(Throwable cause) {
        super(cause);
    }
}
