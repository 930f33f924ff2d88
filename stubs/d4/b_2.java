// Stand-in for datatransport's SynchronizationGuard, named only by DeferredCall's kind 6: e runs a critical section.
package d4;

public interface b_2 {
    <T> T e(Section<T> section);

    interface Section<T> {
        T run();
    }
}
