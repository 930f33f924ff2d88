// Stand-in for the Mobile Ads SDK's flag (obfuscated as v7.bo): a value with its default.
package v7;

public final class bo<T> {
    public final T a;

    public bo(T defaultValue) {
        this.a = defaultValue;
    }
}
