// Stand-in for Play services' settable future (obfuscated as z7.z5_2).
package z7;

import java.util.concurrent.CompletableFuture;

public class z5_2 extends CompletableFuture<Object> {
}
