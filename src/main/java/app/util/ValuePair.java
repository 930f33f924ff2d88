package app.util;

/**
 * Two values handed on together, as VideoLiveData emits them: first the folders, second the videos.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
