// Stand-in for Play services' RemoteCall (obfuscated as j7.h_2): a call on a connected client, completing a task.
package j7;

public interface h_2 {
    void E(Object client, Object completion);
}
