// Stand-in for datatransport's Clock, named only by DeferredCall's kind 6 (which the app never builds).
package c4;

public interface d_2 {
}
