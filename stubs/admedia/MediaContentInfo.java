// Stand-in for the Mobile Ads MediaContent a MediaView is given; only passed in.
package admedia;

public interface MediaContentInfo {
}
