// Stand-in for a Mobile Ads internal latency callback (obfuscated as v7.ba1) that VersatileAdapter implements.
package v7;

public interface ba1 {
    void x(int code, long startTime);
}
