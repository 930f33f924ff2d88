package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.holder.ComponentHolderImpl;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

/**
 * Builds settings from a parsed JSON response. Malformed fields surface as
 * JSONException.
 */
public interface ResponseParser {
    ComponentHolderImpl parse(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}
