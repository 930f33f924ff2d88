// Stand-in for Cast's API client (obfuscated as f7.u_2): with no Play services here, a call's task never completes.
package f7;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class u_2 {
    public u_2(Context context) {
    }

    public Task doApiCall(int kind, TaskApiCall call) {
        return new TaskImpl();
    }
}
