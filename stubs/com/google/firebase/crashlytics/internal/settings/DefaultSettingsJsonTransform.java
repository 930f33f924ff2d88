// Stand-in for Crashlytics' DefaultSettingsJsonTransform: the settings read from their JSON.
package com.google.firebase.crashlytics.internal.settings;

import app.data.holder.ComponentHolderImpl;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.model.AppSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.FeaturesSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.SessionSettingsData;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultSettingsJsonTransform implements ResponseParser {
    public DefaultSettingsJsonTransform(int kind) {
    }

    @Override
    public ComponentHolderImpl parse(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException {
        // Reads three keys only; app, session and features data stay empty, unlike Crashlytics,
        // which parses them.
        return new ComponentHolderImpl(json.getLong("expires_at"), new AppSettingsData(), new SessionSettingsData(),
                new FeaturesSettingsData(), json.getInt("settings_version"), json.getInt("cache_duration"));
    }
}
