package app.listeners;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.model.FileItem;
import app.videolist.FolderFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fills the move-to-folder dialog of the folder screen, as VideoListListener does for the library:
 * fragment.folderNames gets every folder name (DialogButtonListener checks a new name against it),
 * the spinner the folders a video can move to, "Default" first.
 */
public class FolderLoadCallback implements Observer<List<FileItem>> {
    public final FolderFragment fragment;
    public final Spinner spinner;

    public FolderLoadCallback(FolderFragment fragment, Spinner spinner) {
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override
    public void onChanged(List<FileItem> folders) {
        fragment.folderNames.clear();
        List<String> targets = new ArrayList<>();
        for (FileItem folder : folders) {
            fragment.folderNames.add(folder.name);
            // The shown folder is no target for its own videos.
            if (!folder.name.equals(fragment.folderName)) targets.add(folder.name);
        }
        Collections.sort(targets, String::compareToIgnoreCase);
        targets.add(0, "Default");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.activity, android.R.layout.simple_spinner_item, targets);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
