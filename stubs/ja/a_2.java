// Stand-in for Firebase Crashlytics' BreadcrumbHandler (obfuscated as ja.a_2).
package ja;

public interface a_2 {
    void a(String breadcrumb);
}
