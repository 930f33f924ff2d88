// Stand-in for datatransport's Clock; ServiceFactory only fetches it from its provider.
package com.google.android.datatransport.runtime.time;

public class Clock {
}
