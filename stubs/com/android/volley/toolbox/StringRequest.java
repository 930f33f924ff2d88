// Stand-in for Volley's StringRequest: a request whose answer is the response body as a String; Volley's request queue
// runs it.
package com.android.volley.toolbox;

import com.android.volley.Response;

public class StringRequest {
    final int method;
    final String url;
    final Response.Listener listener;
    final Response.ErrorListener errorListener;

    /** method: 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6 TRACE, 7 PATCH. */
    public StringRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
