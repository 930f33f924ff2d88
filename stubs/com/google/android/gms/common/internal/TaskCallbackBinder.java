// Stand-in for a Play services callback binder: any call back completes its task.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCallbackBinder extends Binder {
    private final TaskCompletionSource task;

    public TaskCallbackBinder(TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        task.task.setResult(null);
        return true;
    }
}
