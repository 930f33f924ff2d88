// Stand-in for datatransport's SynchronizationGuard (e runs a critical section), named only by DeferredCall's kind 6
// (which the app never builds).
package d4;

public interface b_2 {
    <T> T e(Section<T> section);

    interface Section<T> {
        T run();
    }
}
