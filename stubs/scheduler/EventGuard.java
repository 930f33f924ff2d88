// Stand-in for datatransport's WorkScheduler: b schedules an attempt of a request.
package scheduler;

public interface EventGuard {
    void b(v3.q_2 request, int attempt);
}
