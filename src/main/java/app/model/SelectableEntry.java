package app.model;

/**
 * An entry of the library list: a folder (type 0) or a saved video (type 1).
 */
public interface SelectableEntry {
    int getType();
}
