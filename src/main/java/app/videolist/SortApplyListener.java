/*
 * Applies the sort dialog's choice when its confirm button is tapped. If either radio group
 * differs from the id it had when the dialog opened, the order and field pair is mapped to a sort
 * key, saved under sort_list_option, and used to sort folders and urlVideos separately.
 * displayList is then rebuilt with folders first and the adapter notified. The dialog is dismissed
 * on every path, including when nothing changed.
 */
package app.videolist;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.dorromex.videourllibrary.R;

import java.util.Collections;

public final class SortApplyListener implements View.OnClickListener {

    public final LibraryFragment libraryFragment;
    public final int initialOrderCheckedId;
    public final RadioGroup orderGroup;
    public final int initialFieldCheckedId;
    public final RadioGroup fieldGroup;
    public final AlertDialog sortDialog;
    public SortApplyListener(LibraryFragment libraryFragment, int initialOrderCheckedId, RadioGroup orderGroup, int initialFieldCheckedId, RadioGroup fieldGroup, AlertDialog sortDialog) {
        this.libraryFragment = libraryFragment;
        this.initialOrderCheckedId = initialOrderCheckedId;
        this.orderGroup = orderGroup;
        this.initialFieldCheckedId = initialFieldCheckedId;
        this.fieldGroup = fieldGroup;
        this.sortDialog = sortDialog;
    }

    @Override
    public final void onClick(View view) {
        // Comparing against the ids captured when the dialog opened skips all sorting and saving
        // when the user confirms without changing either group.
        if (initialOrderCheckedId != orderGroup.getCheckedRadioButtonId() || initialFieldCheckedId != fieldGroup.getCheckedRadioButtonId()) {
            int selectedOrderId = orderGroup.getCheckedRadioButtonId();
            int selectedFieldId = fieldGroup.getCheckedRadioButtonId();

            // Each of the four order and field pairs gives one key; for example, descending with
            // date added gives dateAddedDesc. A pair matching none of these, such as a group with
            // no checked button, leaves sortOption at its old value, which is still saved.
            if (selectedOrderId == R.id.radio_ascending && selectedFieldId == R.id.radio_date_added) {
                libraryFragment.sortOption = "dateAddedAsc";
            } else if (selectedOrderId == R.id.radio_ascending && selectedFieldId == R.id.radio_name) {
                libraryFragment.sortOption = "nameAsc";
            } else if (selectedOrderId == R.id.radio_descending && selectedFieldId == R.id.radio_date_added) {
                libraryFragment.sortOption = "dateAddedDesc";
            } else if (selectedOrderId == R.id.radio_descending && selectedFieldId == R.id.radio_name) {
                libraryFragment.sortOption = "nameDesc";
            }
            libraryFragment.sharedPreferences.edit().putString("sort_list_option", libraryFragment.sortOption).apply();

            // With both lists empty there is nothing to sort or show, so the rebuild and notify
            // are skipped; the key is still saved.
            if (!libraryFragment.urlVideos.isEmpty() || !libraryFragment.folders.isEmpty()) {
                switch (libraryFragment.sortOption) {
                    case "nameAsc":
                        if (!libraryFragment.folders.isEmpty()) Collections.sort(libraryFragment.folders, FolderNameAscComparator.INSTANCE);
                        if (!libraryFragment.urlVideos.isEmpty()) Collections.sort(libraryFragment.urlVideos, app.nameorder.NameAscComparator.INSTANCE);
                        break;
                    case "nameDesc":
                        if (!libraryFragment.folders.isEmpty()) Collections.sort(libraryFragment.folders, FolderNameDescComparator.INSTANCE);
                        if (!libraryFragment.urlVideos.isEmpty()) Collections.sort(libraryFragment.urlVideos, app.sorting.NameDescComparator.INSTANCE);
                        break;
                    case "dateAddedAsc":
                        if (!libraryFragment.folders.isEmpty()) Collections.sort(libraryFragment.folders, app.sorting.FolderDateAddedAscComparator.INSTANCE);
                        if (!libraryFragment.urlVideos.isEmpty()) Collections.sort(libraryFragment.urlVideos, DateAddedAscComparator.INSTANCE);
                        break;
                    case "dateAddedDesc":
                        if (!libraryFragment.folders.isEmpty()) Collections.sort(libraryFragment.folders, FolderDateAddedDescComparator.INSTANCE);
                        if (!libraryFragment.urlVideos.isEmpty()) Collections.sort(libraryFragment.urlVideos, app.dateorder.DateAddedDescComparator.INSTANCE);
                        break;
                }
                // Rebuilding from scratch keeps folders ahead of videos, the order that the index
                // shift by folders.size() in ActionClickListener depends on.
                libraryFragment.displayList.clear();
                if (!libraryFragment.folders.isEmpty()) libraryFragment.displayList.addAll(libraryFragment.folders);
                if (!libraryFragment.urlVideos.isEmpty()) libraryFragment.displayList.addAll(libraryFragment.urlVideos);
                // Notifies the adapter's observers that the whole data set changed, since every
                // position may have moved.
                libraryFragment.videoAdapter.mObservable.notifyChanged();
            }
        }
        sortDialog.dismiss();
    }
}
