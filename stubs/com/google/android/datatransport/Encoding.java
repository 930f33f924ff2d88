// Stand-in for datatransport's Encoding (made with Encoding.of(name) there): a named encoding.
package com.google.android.datatransport;

public final class Encoding {
    public Encoding(String name) {
    }
}
