// Stand-in for datatransport's WorkScheduler; only passed on here.
package scheduler;

public interface EventGuard {
}
