/*
 * Keeps a folder spinner and its name list in step with the stored folders. Each change clears and
 * rebuilds the list, then sets a new adapter. observe ties the subscription to a dialog, and the
 * dismiss callback removes the observer. The list is kept, not copied, so the owner's list and the
 * spinner's rows always match.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.model.FileItem;

import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;

import java.util.Collections;
import java.util.List;

/**
 * Fills the add-video dialog's folder spinner, and the list of names the new-folder check reads,
 * from the stored folders: "Default" first, then the names in order, case ignored.
 */
public final class FolderNamesObserver implements Observer<List<FileItem>>, DialogInterface.OnDismissListener {
    public final Context context;
    public final List<String> names;
    public final Spinner spinner;
    public LiveData<List<FileItem>> folders;

    /**
     * Reads folderNames and spinner at construction, so both must already be set on the activity.
     */
    public FolderNamesObserver(SaveYouTubeVideoActivity activity) {
        this(activity, activity.folderNames, activity.spinner);
    }

    public FolderNamesObserver(VideoUrlListActivity activity) {
        this(activity, activity.folderNames, activity.spinner);
    }

    public FolderNamesObserver(Context context, List<String> names, Spinner spinner) {
        this.context = context;
        this.names = names;
        this.spinner = spinner;
    }

    @Override
    public void onChanged(List<FileItem> folders) {
        // Cleared in place rather than replaced, so the caller's list object keeps receiving the
        // names.
        names.clear();
        for (FileItem folder : folders) {
            names.add(folder.name);
        }
        // Sorting comes before Default is inserted, so Default stays first. For example, b and A
        // become A and b, then Default, A, b.
        Collections.sort(names, String::compareToIgnoreCase);
        names.add(0, "Default");
        // The adapter is backed by the same names list that the new-folder check reads.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** Observes the folders until the dialog is dismissed. */
    public void observe(LiveData<List<FileItem>> folders, Object owner, Dialog dialog) {
        // Kept so that onDismiss can remove the observer from the same LiveData.
        this.folders = folders;
        folders.observe(owner, this);
        // This replaces any dismiss listener already set on the dialog.
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After dismissal, later folder changes no longer touch the spinner or the names.
        folders.removeObserver(this);
    }
}
