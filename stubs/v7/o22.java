// Stand-in for a Mobile Ads internal value (obfuscated as v7.o22); only passed on.
package v7;

public class o22 {
}
