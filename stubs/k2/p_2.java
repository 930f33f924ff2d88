// Stand-in for Volley's Response under its obfuscated name (b_2 Listener, a_2 ErrorListener): the same types as app.net.Response's.
package k2;

import app.net.RequestError;
import app.net.Response;

public class p_2 extends Response {

    public interface b_2 extends Response.Listener {
        void b(Object response);

        @Override
        default void onResponse(Object response) {
            b(response);
        }
    }

    public interface a_2 extends Response.ErrorListener {
        void a(t_2 error);

        @Override
        default void onError(RequestError error) {
            a(error);
        }
    }
}
