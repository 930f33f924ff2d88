/*
 * Copies each new checked state of a compound button into the activity's castQueueActive flag; it
 * does nothing else with the change.
 */
package app.videolist;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final LibraryFragment fragment;
    public CheckChangeListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        fragment.activity.castQueueActive = isChecked;
    }
}
