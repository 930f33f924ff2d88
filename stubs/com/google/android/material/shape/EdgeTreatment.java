// Stand-in for Material's EdgeTreatment (obfuscated as n9.e_2), the shape of one edge; BottomAppBarOffsets extends it.
package com.google.android.material.shape;

public class EdgeTreatment {
    public EdgeTreatment(int unused) {
    }
}
