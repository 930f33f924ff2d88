// Stand-in for a datatransport event-store helper; ServiceFactory only fetches it from its provider.
package com.google.android.datatransport.runtime.time;

public class Clock {
}
