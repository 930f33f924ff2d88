// Stand-in for Volley's VolleyError under the app's other name: the same type as k2.t_2, why a request failed.
package app.net;

public class RequestError extends k2.t_2 {

    public RequestError(Throwable cause) {
        super(cause);
    }
}
