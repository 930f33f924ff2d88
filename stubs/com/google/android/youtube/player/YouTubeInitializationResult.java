// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (obfuscated as b_2); the stand-in never fails.
package com.google.android.youtube.player;

public final class YouTubeInitializationResult {
}
