/*
 * Immutable pair of a library name and a version, and the constructor rejects null for either one.
 * Equality accepts any LibraryVersionSpec and compares it through its two getters, so an instance
 * matches another implementation that holds the same strings. hashCode mixes only those two
 * fields, which keeps it consistent with equals.
 */
package libraryversion;

import com.google.firebase.platforminfo.LibraryVersionSpec;

public final class LibraryVersion extends LibraryVersionSpec {

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersionSpec)) {
            return false;
        }
        LibraryVersionSpec libraryVersionSpec = (LibraryVersionSpec) obj;
        // Both fields are non-null by construction, so these equals calls cannot throw, and a spec
        // whose getter returns null simply compares unequal.
        if (!this.libraryName.equals(libraryVersionSpec.getLibraryName()) || !this.version.equals(libraryVersionSpec.getVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The trailing xor with 0 leaves the value unchanged.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) ^ 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return builder.append(this.version).append("}").toString();
    }

    public final String libraryName;
    public final String version;
}
