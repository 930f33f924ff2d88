// Stand-in for datatransport's Clock; only passed on here.
package clock;

public interface Clock {
}
