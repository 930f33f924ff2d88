// Stand-in for datatransport's SchedulerConfig (obfuscated as ...jobscheduling.c_2); only passed on here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class SchedulerConfig {
}
