/*
 * Publishes a user-agent string. The container's library versions are formatted once, at
 * construction, while the versions held by the registrar passed in are read and appended on every
 * getUserAgent call, so entries added to it later still appear.
 */
package libraryversion;

import com.google.firebase.platforminfo.LibraryVersionSpec;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionsInfo implements UserAgentPublisher {

    public LibraryVersionsInfo(Set<LibraryVersionSpec> libVersions, VersatileAdapter libraryVersionsController) {
        versions = formatVersions(libVersions);
        controller = libraryVersionsController;
    }

    /**
     * Writes each entry as name/version, with single spaces between entries, no trailing space,
     * and the set's iteration order; for example a/1 and b/2 give "a/1 b/2", and an empty set
     * gives "".
     */
    public static String formatVersions(Set<LibraryVersionSpec> libraryVersions) {
        StringBuilder formattedVersions = new StringBuilder();
        Iterator<LibraryVersionSpec> iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersionSpec libraryVersion = iterator.next();
            formattedVersions.append(libraryVersion.getLibraryName());
            formattedVersions.append('/');
            formattedVersions.append(libraryVersion.getVersion());
            if (iterator.hasNext()) {
                formattedVersions.append(' ');
            }
        }
        return formattedVersions.toString();
    }

    @Override
    public String getUserAgent() {
        if (controller.getLibraryVersions().isEmpty()) {
            return versions;
        }
        // With versions "a/1" and a registrar holding c/3 this returns "a/1 c/3".
        return versions + ' ' + formatVersions(controller.getLibraryVersions());
    }

    public final String versions;
    public final VersatileAdapter controller;
}
