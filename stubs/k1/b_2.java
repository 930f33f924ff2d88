// Stand-in for Room's Migration (the database declares none).
package k1;

public abstract class b_2 {
}
