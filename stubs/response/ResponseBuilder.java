// Stand-in for the response builder whose callback TransportTask's type 1 hands on.
package response;

public final class ResponseBuilder {
    public interface Callback {
    }
}
