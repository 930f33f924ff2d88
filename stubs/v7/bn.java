// Stand-in for the Mobile Ads SDK's initialisation-complete callback (obfuscated as v7.bn).
package v7;

import java.util.ArrayList;
import java.util.List;

public final class bn {
    private final cn manager;

    public bn(cn manager) {
        this.manager = manager;
    }

    /** Initialisation completed: the manager records it and every queued listener gets the status. */
    public void a() {
        List<l6.c_2> listeners;
        synchronized (manager.b) {
            manager.d = false;
            manager.e_4 = true;
            manager.g = new y90(manager);
            listeners = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (l6.c_2 listener : listeners) {
            listener.a(manager.g);
        }
    }
}
