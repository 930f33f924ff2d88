// Stand-in for datatransport's Transport (obfuscated as s3.f_2): events of one kind, encoding and transformer.
package s3;

public final class f_2 {
    public f_2(String name, b_2 encoding, a7.l_2 transformer) {
    }
}
