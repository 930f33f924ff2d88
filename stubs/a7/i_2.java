// Stand-in for Cast's SessionManagerListener (obfuscated as a7.i_2).
package a7;

public interface i_2<T extends g_2> {
    /** Starting. */
    void l(T session);

    /** Started. */
    void a(T session, String sessionId);

    /** Start failed. */
    void x(T session, int error);

    /** Ending. */
    void m(T session);

    /** Ended. */
    void s(T session, int error);

    /** Resuming. */
    void j(T session, String sessionId);

    /** Resumed. */
    void y(T session, boolean wasSuspended);

    /** Resume failed. */
    void w(T session, int error);

    /** Suspended. */
    void r(T session, int reason);
}
