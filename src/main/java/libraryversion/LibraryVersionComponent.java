package libraryversion;

import fa.v_2;

import java.util.Set;

public final class LibraryVersionComponent implements fa.f_2 {
    public static final LibraryVersionComponent instance = new LibraryVersionComponent();

    @Override
    public final Object a(fa.d_2 container) {
        // Every LibraryVersionSpec registered in the container ends up in the user agent, in this
        // set's iteration order.
        Set<LibraryVersionSpec> libraryVersions = ((v_2) container).b(LibraryVersionSpec.class);
        // lazily creates the shared registrar with double-checked locking
        VersatileAdapter libraryVersionsController = VersatileAdapter.instance;
        if (libraryVersionsController == null) {
            synchronized (VersatileAdapter.class) {
                libraryVersionsController = VersatileAdapter.instance;
                if (libraryVersionsController == null) {
                    // Tag 0 gets an empty HashSet payload, which getLibraryVersions depends on.
                    libraryVersionsController = new VersatileAdapter(0);
                    VersatileAdapter.instance = libraryVersionsController;
                }
            }
        }
        // One registrar is shared by every info object built here, so versions added to it later
        // appear in each user agent.
        return new LibraryVersionsInfo(libraryVersions, libraryVersionsController);
    }
}
