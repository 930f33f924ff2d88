// Stand-in for Room's AutoMigrationSpec (the database declares none).
package k1;

public interface a_2 {
}
