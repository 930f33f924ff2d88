// Stand-in for javax.inject.Provider as the datatransport code uses it.
package inject;

public interface Provider<T> {
    T get();
}
