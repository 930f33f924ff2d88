// Stand-in for Play Billing's BillingResult (obfuscated as j2.b_2): the response code of a billing call.
package j2;

public final class b_2 {
    public final int a;

    public b_2(int responseCode) {
        this.a = responseCode;
    }
}
