// Stand-in for Room's AutoMigrationSpec (the database declares none).
package androidx.room.migration;

public interface AutoMigrationSpec {
}
