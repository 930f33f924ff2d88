// Stand-in for Adblock Plus's filter engine: only its enabled flag.
package org.adblockplus.libadblockplus.android;

public final class AdblockEngine {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
