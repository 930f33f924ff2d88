// Stand-in for Room's Migration (the database declares none).
package androidx.room.migration;

public abstract class Migration {
}
