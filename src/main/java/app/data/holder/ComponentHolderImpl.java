/*
 * Immutable holder for one set of settings: an expiry time plus app, session and features
 * settings, all set once in the constructor. Only the session and features parts are reachable
 * through ComponentHolder. The getters return the stored references unchanged.
 */
package app.data.holder;

import com.google.firebase.crashlytics.internal.settings.model.AppSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.FeaturesSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.SessionSettingsData;

public class ComponentHolderImpl implements ComponentHolder {

    /**
     * Kept as given. Nothing in this class compares it with the current time.
     */
    public final long expiresAtMillis;
    public final AppSettingsData appData;
    public final SessionSettingsData sessionData;
    public final FeaturesSettingsData featuresData;

    /**
     * The two trailing int arguments are not stored. expiresAtMillis and appData are kept as
     * public fields but are not exposed through ComponentHolder.
     */
    public ComponentHolderImpl(long expiresAtMillis, AppSettingsData appData, SessionSettingsData sessionData, FeaturesSettingsData featuresData, int settingsVersion, int cacheDuration) {
        this.expiresAtMillis = expiresAtMillis;
        this.appData = appData;
        this.sessionData = sessionData;
        this.featuresData = featuresData;
    }

    @Override
    public SessionSettingsData getSessionData() {
        // Returns exactly what the constructor received, including null.
        return sessionData;
    }

    @Override
    public FeaturesSettingsData getFeaturesData() {
        return featuresData;
    }
}
