// Stand-in for a Cast internal analytics event enum (obfuscated as z7.x2_2).
package z7;

public enum x2_2 {
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG,
    CAST_CONTEXT
}
