// Stand-in for datatransport's SchedulerConfig; only passed on here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class SchedulerConfig {
}
