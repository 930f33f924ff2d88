/*
 * Component factory that builds a LibraryVersion when the container asks for one, getting the
 * version from the stored provider and the container's Context; if the provider returns null, the
 * LibraryVersion constructor throws.
 */
package libraryversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionFactory implements ComponentFactory {

    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider<Context> versionProvider;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponents.VersionProvider<Context> versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new LibraryVersion(this.libraryName,
                this.versionProvider.provideVersion(container.get(Context.class)));
    }
}
