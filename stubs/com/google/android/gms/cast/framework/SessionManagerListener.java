// Stand-in for Cast's SessionManagerListener.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {
    /** Starting. */
    void onSessionStarting(T session);

    /** Started. */
    void onSessionStarted(T session, String sessionId);

    /** Start failed. */
    void onSessionStartFailed(T session, int error);

    /** Ending. */
    void onSessionEnding(T session);

    /** Ended. */
    void onSessionEnded(T session, int error);

    /** Resuming. */
    void onSessionResuming(T session, String sessionId);

    /** Resumed. */
    void onSessionResumed(T session, boolean wasSuspended);

    /** Resume failed. */
    void onSessionResumeFailed(T session, int error);

    /** Suspended. */
    void onSessionSuspended(T session, int reason);
}
