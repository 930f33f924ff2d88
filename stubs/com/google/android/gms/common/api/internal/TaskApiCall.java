// Stand-in for Play services' TaskApiCall and its Builder.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public final class TaskApiCall {
    public static final class Builder<A> {
        public RemoteCall remoteCall;
        public boolean autoResolveMissingFeatures;
        public Feature[] features;
        public int methodKey;

        public TaskApiCall build() {
            // Keeps none of the builder's fields, unlike Play services.
            return new TaskApiCall();
        }
    }
}
