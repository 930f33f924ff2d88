/*
 * Component factory that builds the user-agent publisher. It collects every LibraryVersionSpec
 * registered in the container and pairs that set with one process-wide VersatileAdapter registrar,
 * which is created on first use and reused by later calls.
 */
package libraryversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionSpec;

import java.util.Set;

public final class LibraryVersionComponent implements ComponentFactory {
    public static final LibraryVersionComponent instance = new LibraryVersionComponent();

    @Override
    public final Object create(ComponentContainer container) {
        Set<LibraryVersionSpec> libraryVersions = container.setOf(LibraryVersionSpec.class);
        // lazily creates the shared registrar with double-checked locking
        VersatileAdapter libraryVersionsController = VersatileAdapter.instance;
        if (libraryVersionsController == null) {
            synchronized (VersatileAdapter.class) {
                // Reading the field again under the lock stops two racing threads from each
                // creating and publishing their own registrar.
                libraryVersionsController = VersatileAdapter.instance;
                if (libraryVersionsController == null) {
                    // Tag 0 takes the constructor's default branch, so the registrar starts with
                    // an empty HashSet.
                    libraryVersionsController = new VersatileAdapter(0);
                    VersatileAdapter.instance = libraryVersionsController;
                }
            }
        }
        return new LibraryVersionsInfo(libraryVersions, libraryVersionsController);
    }
}
