// Stand-in for OkHttp's RealConnectionPool (obfuscated as hc.a_2): how many idle connections, kept how long.
package hc;

import java.util.concurrent.TimeUnit;

public final class a_2 {
    public a_2(gc.c_2 taskRunner, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
    }
}
