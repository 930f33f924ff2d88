// Stand-in for Firebase's Dependency (obfuscated as fa.l_2): the type a component needs, how many, how injected.
package fa;

public final class l_2 {
    public l_2(Class<?> type, int required, int injection) {
    }
}
