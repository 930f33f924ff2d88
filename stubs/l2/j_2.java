// Stand-in for Volley's StringRequest under its obfuscated name: the same type as http.HttpRequest.
package l2;

import http.HttpRequest;

public class j_2 extends HttpRequest {

    public j_2(int method, String url, k2.p_2.b_2 listener, k2.p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
