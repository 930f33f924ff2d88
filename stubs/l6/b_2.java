// Stand-in for Mobile Ads' InitializationStatus (obfuscated as l6.b_2).
package l6;

public interface b_2 {
}
