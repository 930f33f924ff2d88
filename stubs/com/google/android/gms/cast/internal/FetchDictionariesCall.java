// Stand-in for the Cast call asking for the named dictionaries; with no Play services here it never answers.
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class FetchDictionariesCall implements RemoteCall {
    public FetchDictionariesCall(CastApiClient api, String[] keys) {
    }

    @Override
    public void accept(Object client, Object completion) {
    }
}
