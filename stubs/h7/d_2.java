// Stand-in for Play services' Feature (obfuscated as h7.d_2); only listed in a call.
package h7;

public final class d_2 {
}
