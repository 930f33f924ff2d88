// Stand-in for the datatransport Transformer that Cast analytics events go through (obfuscated as a7.l_2).
package a7;

public final class l_2 {
    public static final l_2 o = new l_2();
}
