// Stand-in for Firebase Crashlytics' BreadcrumbSource (obfuscated as ja.b_2): takes the handler for breadcrumbs.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
