// Stand-in for Play Billing's product entry of a SKU-details query (obfuscated as j2.l_2).
package j2;

public final class l_2 {
    public final String a;

    public l_2(String sku) {
        this.a = sku;
    }
}
