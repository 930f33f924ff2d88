// Stand-in for Firebase's LibraryVersion base: a library name and its version.
package com.google.firebase.platforminfo;

public abstract class LibraryVersionSpec {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
