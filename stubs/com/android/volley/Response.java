// Stand-in for Volley's Response callbacks (k2.p_2 is the same type under the code's other name).
package com.android.volley;

public class Response {

    public interface Listener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
