// Stand-in for datatransport's SynchronizationException, named only by DeferredCall's kind 6 (never built by the app).
package d4;

public class a_2 extends RuntimeException {
}
