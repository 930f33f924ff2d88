// Stand-in for Cast's SessionManager. There is no device: a session exists only after a test calls startSession(),
// and endSession() ends it; both call the registered listeners as a real start or end does.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SessionManager {
    private final Map<SessionManagerListener<?>, Class<?>> listeners = new LinkedHashMap<>();
    private CastSession currentSession;
    private int sessionCount;
    /** Set by the cast context: tells its cast-state listeners. */
    Runnable castStateChanged;

    /** The current cast session, or null. */
    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** Adds a session listener for sessions of the given class. */
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.put(listener, sessionClass);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Test hook: a receiver was chosen. Calls starting, connects, then calls started. */
    public CastSession startSession() {
        CastSession session = new CastSession();
        currentSession = session;
        session.connecting = true;
        for (SessionManagerListener<Session> listener : listenersFor(session)) {
            listener.onSessionStarting(session);
        }
        session.connecting = false;
        session.connected = true;
        String sessionId = "session-" + ++sessionCount;
        for (SessionManagerListener<Session> listener : listenersFor(session)) {
            listener.onSessionStarted(session, sessionId);
        }
        castStateChanged.run();
        return session;
    }

    /** Test hook: the user stopped casting. Calls ending, disconnects, then calls ended. */
    public void endSession() {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<Session> listener : listenersFor(session)) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        currentSession = null;
        for (SessionManagerListener<Session> listener : listenersFor(session)) {
            listener.onSessionEnded(session, 0);
        }
        castStateChanged.run();
    }

    // A copy, as a listener may remove itself while it is called.
    @SuppressWarnings("unchecked")
    private List<SessionManagerListener<Session>> listenersFor(Session session) {
        List<SessionManagerListener<Session>> result = new ArrayList<>();
        for (Map.Entry<SessionManagerListener<?>, Class<?>> entry : listeners.entrySet()) {
            if (entry.getValue().isInstance(session)) {
                result.add((SessionManagerListener<Session>) entry.getKey());
            }
        }
        return result;
    }
}
