// Stand-in for a Mobile Ads internal loader (obfuscated as m6.h_2) whose reporter v gets latencies and errors.
package m6;

public class h_2 {
    public Reporter v;

    public interface Reporter {
        void a(int code, long elapsedMillis);

        void e(int code, long elapsedMillis, String first, String second, String third, String detail);
    }
}
