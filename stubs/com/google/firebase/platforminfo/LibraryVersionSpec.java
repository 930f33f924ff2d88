// Stand-in for Firebase's LibraryVersion: a library name and its version. Named LibraryVersionSpec here, as the
// app's libraryversion.LibraryVersion (the library's generated value class) extends it.
package com.google.firebase.platforminfo;

public abstract class LibraryVersionSpec {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
