// Stand-in for a Mobile Ads internal type (obfuscated as t6.e_2); only held by VersatileAdapter.
package t6;

public class e_2 {
}
