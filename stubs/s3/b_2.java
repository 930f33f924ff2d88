// Stand-in for datatransport's Encoding (obfuscated as s3.b_2): a named encoding.
package s3;

public final class b_2 {
    public b_2(String name) {
    }
}
