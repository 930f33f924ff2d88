// Stand-in for Firebase Crashlytics' BreadcrumbSource (obfuscated as ja.b_2): takes the handler for breadcrumbs.
package ja;

public interface b_2 {
    void g(a_2 handler);
}
