// Stand-in for Play services' TaskExecutors (obfuscated as m8.k_2): a runs on the main thread.
package m8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
