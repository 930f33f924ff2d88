// Stand-in for the settings part that ComponentHolderImpl keeps as its primary component; only held there.
package com.google.firebase.crashlytics.internal.settings.model;

public class SessionSettingsData {
}
