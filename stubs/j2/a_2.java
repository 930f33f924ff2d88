// Stand-in for Play Billing's BillingClientStateListener (obfuscated as j2.a_2).
package j2;

public interface a_2 {
    /** Setup finished with this result. */
    void a(b_2 billingResult);

    /** The billing service disconnected. */
    void b();
}
