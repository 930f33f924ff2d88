// Stand-in for the context (the current-time source) a ResponseParser is given; only passed on here.
package parsing;

public interface ParseContext {
}
