// Stand-in for Play services' OnCompleteListener (obfuscated as m8.e_2).
package m8;

public interface e_2 {
    void u(i_2 task);
}
