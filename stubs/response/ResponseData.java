// Stand-in for the data TransportTask's type 1 hands on with a response; only passed on here.
package response;

public final class ResponseData {
}
