package libraryversion;

import android.content.Context;

import fa.l_2;

public class LibraryVersionComponents {

    public interface VersionProvider<T> {
        String provideVersion(T t);
    }

    public static fa.c_2<?> libraryVersionComponent(String libraryName,
                                                    String version) {
        // The value is built once at registration, so a null name or version fails here rather
        // than at lookup.
        final LibraryVersion libraryVersion = new LibraryVersion(libraryName,
                version);
        fa.c_2.b_2 builder = fa.c_2.a(LibraryVersionSpec.class);
        builder.d = 1;
        builder.e = new fa.b_2(libraryVersion, 0);
        return builder.b();
    }


    public static fa.c_2<?> contextualLibraryVersionComponent(String libraryName,
                                                              VersionProvider<Context> versionProvider) {
        fa.c_2.b_2 builder = fa.c_2.a(LibraryVersionSpec.class);
        builder.d = 1;
        // Declares Context as a dependency, which the factory later reads from the container.
        builder.a(new l_2(Context.class, 1, 0));
        // Here the version is produced on demand rather than fixed at registration.
        builder.e = new LibraryVersionFactory(libraryName, versionProvider);
        return builder.b();
    }
}
