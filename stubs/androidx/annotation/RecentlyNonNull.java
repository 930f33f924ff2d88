// Stand-in for the SDK's androidx.annotation.RecentlyNonNull (in no served jar): marks a value that is never null.
package androidx.annotation;

public @interface RecentlyNonNull {
}
