// Stand-in for Play services' OnFailureListener (obfuscated as m8.m_2).
package m8;

public interface m_2 {
    void w(Exception exception);
}
