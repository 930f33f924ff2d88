// Stand-in for Cast's SessionManager (obfuscated as a7.h_2). There is no device: a session exists only after a test
// calls startSession(), and endSession() ends it; both call the registered listeners as a real start or end does.
package a7;

import com.google.android.gms.cast.framework.a_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    private final Map<i_2<?>, Class<?>> listeners = new LinkedHashMap<>();
    private a_2 currentSession;
    private int sessionCount;
    /** Set by the cast context: tells its cast-state listeners. */
    Runnable castStateChanged;

    /** The current cast session, or null. */
    public a_2 c() {
        return currentSession;
    }

    /** Adds a session listener for sessions of the given class. */
    public <T extends g_2> void a(i_2<T> listener, Class<T> sessionClass) {
        listeners.put(listener, sessionClass);
    }

    /** Removes a session listener. */
    public <T extends g_2> void e(i_2<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Test hook: a receiver was chosen. Calls starting, connects, then calls started. */
    public a_2 startSession() {
        a_2 session = new a_2();
        g_2 state = session;
        currentSession = session;
        state.connecting = true;
        for (i_2<g_2> listener : listenersFor(session)) {
            listener.l(session);
        }
        state.connecting = false;
        state.connected = true;
        String sessionId = "session-" + ++sessionCount;
        for (i_2<g_2> listener : listenersFor(session)) {
            listener.a(session, sessionId);
        }
        castStateChanged.run();
        return session;
    }

    /** Test hook: the user stopped casting. Calls ending, disconnects, then calls ended. */
    public void endSession() {
        a_2 session = currentSession;
        if (session == null) {
            return;
        }
        for (i_2<g_2> listener : listenersFor(session)) {
            listener.m(session);
        }
        ((g_2) session).connected = false;
        currentSession = null;
        for (i_2<g_2> listener : listenersFor(session)) {
            listener.s(session, 0);
        }
        castStateChanged.run();
    }

    // A copy, as a listener may remove itself while it is called.
    @SuppressWarnings("unchecked")
    private List<i_2<g_2>> listenersFor(g_2 session) {
        List<i_2<g_2>> result = new ArrayList<>();
        for (Map.Entry<i_2<?>, Class<?>> entry : listeners.entrySet()) {
            if (entry.getValue().isInstance(session)) {
                result.add((i_2<g_2>) entry.getKey());
            }
        }
        return result;
    }
}
