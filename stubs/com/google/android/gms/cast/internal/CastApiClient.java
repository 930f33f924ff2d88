// Stand-in for Cast's API client: with no Play services here, a call's task never completes.
package com.google.android.gms.cast.internal;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class CastApiClient {
    public CastApiClient(Context context) {
    }

    public Task doApiCall(int kind, TaskApiCall call) {
        return new TaskImpl();
    }
}
