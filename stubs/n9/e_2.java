// Stand-in for Material's EdgeTreatment (obfuscated as n9.e_2), the shape of one edge; BottomAppBarOffsets extends it.
package n9;

public class e_2 {
    public e_2(int unused) {
    }
}
