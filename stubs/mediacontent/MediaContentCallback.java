// Stand-in for the Mobile Ads listener a MediaView tells of its media content; host is the view's MediaViewHost.
package mediacontent;

public class MediaContentCallback {
    public Object host;
}
