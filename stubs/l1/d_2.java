// Stand-in for Room's StringUtil: a(builder, n) appends n comma-separated placeholders.
package l1;

public final class d_2 {
    public static void a(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
