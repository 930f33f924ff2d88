// Stand-in for a Mobile Ads internal receiver (obfuscated as v7.c40) of o22 values.
package v7;

public interface c40 {
    void c(o22 value);
}
