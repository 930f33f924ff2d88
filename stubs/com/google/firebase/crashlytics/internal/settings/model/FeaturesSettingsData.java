// Stand-in for Crashlytics' FeaturesSettingsData, which ComponentHolderImpl keeps as featuresData; only held there.
package com.google.firebase.crashlytics.internal.settings.model;

public class FeaturesSettingsData {
}
