/*
 * Static helpers that build container components providing LibraryVersionSpec. One helper wraps a
 * fixed name and version, and the other leaves the version to a provider that reads it from the
 * Android Context when the container creates the component.
 */
package libraryversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.ValueFactory;
import com.google.firebase.platforminfo.LibraryVersionSpec;

public class LibraryVersionComponents {

    public interface VersionProvider<T> {
        String provideVersion(T t);
    }

    public static Component<?> libraryVersionComponent(String libraryName,
                                                    String version) {
        // Built eagerly, so a null name or version throws here, when the component is declared,
        // rather than later.
        final LibraryVersion libraryVersion = new LibraryVersion(libraryName,
                version);
        Component.Builder builder = Component.builder(LibraryVersionSpec.class);
        builder.type = 1;
        builder.factory = new ValueFactory(libraryVersion, 0);
        return builder.build();
    }


    public static Component<?> contextualLibraryVersionComponent(String libraryName,
                                                              VersionProvider<Context> versionProvider) {
        Component.Builder builder = Component.builder(LibraryVersionSpec.class);
        builder.type = 1;
        // The factory reads Context from the container, so the component declares Context as a
        // dependency.
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new LibraryVersionFactory(libraryName, versionProvider);
        return builder.build();
    }
}
