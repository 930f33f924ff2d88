// Stand-in for Glide's RequestManagerRetriever: hands out the RequestManager of a fragment.
package com.bumptech.glide.manager;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {

    public RequestManager get(Fragment fragment) {
        return Glide.with(fragment);
    }
}
