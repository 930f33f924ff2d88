/*
 * Handles the confirm button of three folder dialogs, with the constructor that was called fixing
 * which branch onClick takes. Mode 0 serves FolderFragment: it checks a typed new folder name or
 * reads the spinner's choice, then passes both to moveSelectedVideos. Mode 1 serves
 * LibraryFragment with the same checks, but hands the result to a TransportTask on a new thread.
 * Mode 2 only creates a folder: it checks the name against a given list, inserts it through the
 * view model and dismisses the dialog itself. Modes 0 and 1 read the static
 * LibraryFragment.isNewFolderInputShown to decide between a typed name and a spinner choice.
 */
package app.videolist;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.transport.TransportTask;
import app.model.FileItem;
import app.util.Clock;

import com.dorromex.videourllibrary.R;

import java.util.List;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Only the constructors set this: 0 for the FolderFragment one, 1 for the LibraryFragment with
     * Spinner one, 2 for the LibraryFragment with List one.
     */
    public final int mode;
    public final EditText nameField;
    public final AlertDialog dialog;
    /**
     * A Spinner in modes 0 and 1, and in mode 2 the List of existing folder names used for the
     * duplicate check; onClick casts it to match the mode.
     */
    public final Object selector;
    /**
     * A FolderFragment in mode 0 and a LibraryFragment otherwise; onClick casts it on this rule.
     */
    public final Object owner;

    public DialogButtonListener(final LibraryFragment fragment, final EditText editText,
                                final AlertDialog alertDialog, final Spinner spinner) {
        mode = 1;
        owner = fragment;
        nameField = editText;
        dialog = alertDialog;
        selector = spinner;
    }
    public DialogButtonListener(final LibraryFragment fragment, final EditText editText,
                                final List list, final AlertDialog alertDialog) {
        mode = 2;
        owner = fragment;
        nameField = editText;
        selector = list;
        dialog = alertDialog;
    }
    public DialogButtonListener(final FolderFragment fragment, final EditText editText,
                                final AlertDialog alertDialog, final Spinner spinner) {
        mode = 0;
        owner = fragment;
        nameField = editText;
        dialog = alertDialog;
        selector = spinner;
    }
    @Override
    public final void onClick(View view) {switch (mode) {
        case 0: {
            FolderFragment fragment = (FolderFragment) owner;
            Spinner spinner = (Spinner) selector;
            // This String hides the int field for the rest of the case; the switch has already
            // read the field, so nothing below needs it.
            String mode = "new";
            String folderName;
            // With isNewFolderInputShown, a new name is typed. It must be non-empty after trimming, must
            // not already exist, and must not be "Default". Without the flag, the spinner's
            // selection is passed on as "existing". Every rejection shows a toast and returns
            // without dismissing the dialog.
            if (LibraryFragment.isNewFolderInputShown) {
                folderName = nameField.getText().toString().trim();
                if (folderName.isEmpty()) {
                    Toast.makeText(fragment.activity, fragment.getResources().getString(R.string.enter_a_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (fragment.folderNames.contains(folderName)) {
                    Toast.makeText(fragment.activity,  fragment.getResources().getString(R.string.folder_already_exists), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (folderName.equals("Default")) {
                    Toast.makeText(fragment.activity,  fragment.getResources().getString(R.string.cannot_be_named_default), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                mode = "existing";
                folderName = spinner.getSelectedItem().toString();
            }
            // In this mode the dialog is passed on, so closing it is left to moveSelectedVideos.
            fragment.moveSelectedVideos(mode, folderName, dialog);
        break;
        }
        case 1: {
            LibraryFragment fragment = (LibraryFragment) owner;
            Spinner spinner = (Spinner) selector;
            Thread thread;
            // The same checks as mode 0, but valid input goes to a TransportTask carrying "new" or
            // "existing" and the folder name, so the work runs off the UI thread.
            if (LibraryFragment.isNewFolderInputShown) {
                String folderName = nameField.getText().toString().trim();
                if (folderName.isEmpty()) {
                    Toast.makeText(fragment.activity, fragment.getResources().getString(R.string.enter_a_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                // When folderNames is null, the duplicate check is skipped.
                if (fragment.folderNames != null && fragment.folderNames.contains(folderName)) {
                    Toast.makeText(fragment.activity, fragment.getResources().getString(R.string.folder_already_exists), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (folderName.equals("Default")) {
                    Toast.makeText(fragment.activity, fragment.getResources().getString(R.string.cannot_be_named_default), Toast.LENGTH_SHORT).show();
                    return;
                } else thread = new Thread(new TransportTask(fragment, "new", folderName, dialog));
            } else thread = new Thread(new TransportTask(fragment, "existing", spinner.getSelectedItem().toString(), dialog));
            thread.start();
        break;
        }
        // Mode 2 creates a folder. The name must be non-empty after trimming and must not be in
        // the given list, and unlike the other modes "Default" is not rejected here. For example,
        // "  Trips " is checked and stored as "Trips".
        default: {
            LibraryFragment fragment = (LibraryFragment) owner;
            List folderNames = (List) selector;
            String folderName = nameField.getText().toString().trim();
            int message;
            if (folderName.length() >= 1) {
                if (folderNames.contains(folderName)) message = R.string.folder_already_exists;
                else {
                    // The name is read and trimmed again from the field, so it equals folderName.
                    fragment.viewModel.insertFolder(new FileItem(nameField.getText().toString().trim(), null,
                            0, Clock.now(), false));
                    // Records on LibraryFragment's static flags that a new and still empty folder
                    // was added, before the dialog closes.
                    LibraryFragment.hasNewFolder = true;
                    LibraryFragment.isNewFolderEmpty = true;
                    dialog.dismiss();
                    return;
                }
            } else message = R.string.enter_a_name;
            // Both the duplicate case and the empty case come here with the matching string id in
            // message, and the dialog stays open.
            Toast.makeText(fragment.activity, fragment.getResources().getString(message), Toast.LENGTH_SHORT).show();
        }
    }}
}
