// Stand-in for datatransport's Encoding (obfuscated as s3.b_2): a named encoding.
package com.google.android.datatransport;

public final class Encoding {
    public Encoding(String name) {
    }
}
