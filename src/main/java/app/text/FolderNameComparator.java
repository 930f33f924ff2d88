package app.text;

import java.util.Comparator;

/**
 * Orders folder names for the move dialog's spinner, ignoring case (as AddVideoUrlActivity's spinner).
 */
public final class FolderNameComparator implements Comparator<String> {
    public static final FolderNameComparator INSTANCE = new FolderNameComparator();

    @Override
    public int compare(String first, String second) {
        return first.compareToIgnoreCase(second);
    }
}
