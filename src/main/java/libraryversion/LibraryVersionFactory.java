package libraryversion;

import android.content.Context;

import fa.v_2;

public final class LibraryVersionFactory implements fa.f_2 {

    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider<Context> versionProvider;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponents.VersionProvider<Context> versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object a(fa.d_2 container) {
        // The version is computed from the container's Context on each call. A null result makes
        // LibraryVersion throw.
        String name = this.libraryName;
        return new LibraryVersion(name,
                this.versionProvider.provideVersion((Context) ((v_2) container).a(Context.class)));
    }
}
