// Stand-in for Play services' settable future (obfuscated as z7.z5_2).
package com.google.android.gms.cast.internal;

import java.util.concurrent.CompletableFuture;

public class SettableFuture extends CompletableFuture<Object> {
}
