// Stand-in for the Mobile Ads SDK's client singletons (obfuscated as v7.rk): c reads flags.
package v7;

public final class rk {
    public static final rk d = new rk();

    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public <T> T a(bo<T> flag) {
            return flag.a;
        }
    }
}
