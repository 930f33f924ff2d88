// Stand-in for Play services' OnCanceledListener (obfuscated as m8.d_2).
package m8;

public interface d_2 {
    void i();
}
