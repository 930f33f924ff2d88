// Stand-in for a Mobile Ads internal callback (obfuscated as v7.l22) that VersatileAdapter implements.
package v7;

public interface l22 {
    void a(o22 value);
}
