package app.data.holder;

import com.google.firebase.crashlytics.internal.settings.model.FeaturesSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.SessionSettingsData;

/**
 * Gives read access to the session and features settings only.
 */
public interface ComponentHolder {

    SessionSettingsData getSessionData();

    FeaturesSettingsData getFeaturesData();

}
