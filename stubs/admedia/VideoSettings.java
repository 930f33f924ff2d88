// Stand-in for the Mobile Ads VideoOptions that native ad options carry; only held there.
package admedia;

public final class VideoSettings {
}
