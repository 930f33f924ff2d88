// Stand-in for Firebase's ComponentFactory (obfuscated as fa.f_2): makes a component's instance from the container.
package fa;

public interface f_2 {
    Object a(d_2 container);
}
