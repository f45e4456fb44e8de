// Stand-in for the maker's picture selector (com.stark.picselect): the screen that opens it.
package com.stark.picselect;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class SelectPicHelper {
    public final WeakReference<Activity> activityRef;

    public SelectPicHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
