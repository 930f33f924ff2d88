// Stand-in for Play services' settable future.
package com.google.android.gms.cast.internal;

import java.util.concurrent.CompletableFuture;

public class SettableFuture extends CompletableFuture<Object> {
}
