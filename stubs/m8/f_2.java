// Stand-in for Play services' OnSuccessListener (obfuscated as m8.f_2).
package m8;

public interface f_2 {
    void n(Object result);
}
