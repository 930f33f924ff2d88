// Stand-in for Firebase Crashlytics' BreadcrumbHandler (obfuscated as ja.a_2).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
