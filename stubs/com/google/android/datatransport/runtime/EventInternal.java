// Stand-in for datatransport's EventInternal (the event a backend decorates and the store keeps); only passed on here.
package com.google.android.datatransport.runtime;

public abstract class EventInternal {
}
