// Stand-in for Volley's newRequestQueue (a(Context)) and RequestQueue.add (a(request)) under their obfuscated names:
// the same type as http.RequestQueues.
package l2;

import android.content.Context;

import http.HttpRequest;
import http.RequestQueues;

public class l_2 extends RequestQueues {

    public static l_2 a(Context context) {
        return new l_2();
    }

    public HttpRequest a(HttpRequest request) {
        return add(request);
    }
}
