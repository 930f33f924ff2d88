// Stand-in for Mobile Ads' OnInitializationCompleteListener (obfuscated as l6.c_2).
package l6;

public interface c_2 {
    void a(b_2 status);
}
