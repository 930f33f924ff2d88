// Stand-in for the Mobile Ads SDK's mediation adapter creator (obfuscated as v7.mw).
package v7;

public final class mw {
}
