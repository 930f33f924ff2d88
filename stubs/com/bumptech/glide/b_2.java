// Stand-in for Glide's entry point under its obfuscated name: the same type as Glide, with the static calls the code uses.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class b_2 extends Glide {

    public static RequestManager f(View view) {
        return with(view);
    }

    public static RequestManager h(Activity activity) {
        return with(activity);
    }

    public static RequestManager g(Fragment fragment) {
        return with(fragment);
    }

    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever();
    }
}
