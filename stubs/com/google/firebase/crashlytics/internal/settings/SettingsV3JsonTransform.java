// Stand-in for Crashlytics' SettingsV3JsonTransform (settings version 3): parses as DefaultSettingsJsonTransform does.
package com.google.firebase.crashlytics.internal.settings;

public class SettingsV3JsonTransform extends DefaultSettingsJsonTransform {
    public SettingsV3JsonTransform(int kind) {
        super(kind);
    }
}
