// Stand-in for the handler that TransportTask's type 1 gives a held response to, with its callback and data.
package response;

public interface ResponseHandler {
    void dispatch(Object response, ResponseBuilder.Callback callback, ResponseData data);

    /** Holds the response to dispatch. */
    class Callback {
        public Object response;
    }
}
