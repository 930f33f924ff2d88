// Stand-in for Firebase Crashlytics' BreadcrumbSource: takes the handler for breadcrumbs.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
