// Stand-in for Firebase's LibraryVersion base: a library name and its version.
package libraryversion;

public abstract class LibraryVersionSpec {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
