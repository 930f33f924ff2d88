// Stand-in for Crashlytics' version-3 settings transform (obfuscated as q2.a_2): parses as y.d_2 does.
package com.google.firebase.crashlytics.internal.settings;

public class SettingsV3JsonTransform extends DefaultSettingsJsonTransform {
    public SettingsV3JsonTransform(int kind) {
        super(kind);
    }
}
