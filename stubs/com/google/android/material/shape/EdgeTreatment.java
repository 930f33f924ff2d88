// Stand-in for Material's EdgeTreatment, the shape of one edge; BottomAppBarOffsets extends it.
package com.google.android.material.shape;

public class EdgeTreatment {
    public EdgeTreatment(int unused) {
    }
}
