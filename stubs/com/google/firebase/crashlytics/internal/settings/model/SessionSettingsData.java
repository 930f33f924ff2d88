// Stand-in for Crashlytics' SessionSettingsData, which ComponentHolderImpl keeps as sessionData; only held there.
package com.google.firebase.crashlytics.internal.settings.model;

public class SessionSettingsData {
}
