// Stand-in for datatransport's TransportContext, named only by DeferredCall's kind 6 (which the app never builds).
package v3;

public abstract class q_2 {
}
