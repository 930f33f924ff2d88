// Stand-in for ExoPlayer's ExoPlayer interface and its Builder.
package com.google.android.exoplayer2;

import android.content.Context;

public interface ExoPlayer extends Player {

    /** Builder: the app sets r (an option the stand-in does not use) and buildCalled itself. */
    final class Builder {
        public final Context context;
        public boolean r;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
