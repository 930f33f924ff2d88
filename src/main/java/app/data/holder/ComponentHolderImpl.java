package app.data.holder;

import com.google.firebase.crashlytics.internal.settings.model.AppSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.FeaturesSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.SessionSettingsData;

public class ComponentHolderImpl implements ComponentHolder {

    public final long expiresAtMillis;
    public final AppSettingsData appData;
    public final SessionSettingsData sessionData;
    public final FeaturesSettingsData featuresData;

    /**
     * The two trailing int arguments are not stored. expiresAtMillis and appData are kept as
     * public fields but are not exposed through ComponentHolder.
     */
    public ComponentHolderImpl(long id, AppSettingsData meta, SessionSettingsData primary, FeaturesSettingsData secondary, int unused1, int unused2) {
        this.expiresAtMillis = id;
        this.appData = meta;
        this.sessionData = primary;
        this.featuresData = secondary;
    }

    @Override
    public SessionSettingsData getSessionData() {
        return sessionData;
    }

    @Override
    public FeaturesSettingsData getFeaturesData() {
        return featuresData;
    }
}
