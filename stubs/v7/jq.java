// Stand-in for a Mobile Ads internal error callback (obfuscated as v7.jq) that VersatileAdapter implements.
package v7;

public interface jq {
    void q(int code, long startTime, String detail);
}
