// Stand-in for Crashlytics' AppSettingsData, which ComponentHolderImpl keeps as appData; only held there.
package com.google.firebase.crashlytics.internal.settings.model;

public class AppSettingsData {
}
