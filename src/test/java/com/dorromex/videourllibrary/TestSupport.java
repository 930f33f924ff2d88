package com.dorromex.videourllibrary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

/** What the tests share: starting the app, and letting the main looper and background work settle. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until background work (database, live queries, loads) has had time to post back. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Refuses every http(s) connection in this JVM, for tests whose app would reach the internet. */
    public static void offline() {
        URL.setURLStreamHandlerFactory(protocol -> protocol.startsWith("http") ? new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                throw new IOException("offline test: " + url);
            }
        } : null);
    }

    /** Moves the clock past the 500 ms debounce that the app's click handlers keep. */
    public static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** Starts MainActivity from the launcher intent, as a user does, and lets it settle on the Library tab. */
    public static MainActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    public static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }
}
