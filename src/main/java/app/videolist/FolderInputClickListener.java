/*
 * One click handler serves three folder-name actions, chosen by mode: 0 reveals the new-folder
 * name field on FolderFragment and raises the keyboard, 1 hides it again and brings back the
 * spinner, and the remaining branch validates a rename typed into LibraryFragment's dialog. The
 * two constructors pack different objects into the same untyped fields, and onClick casts them
 * back according to mode, so each mode must be paired with the constructor that fills its fields.
 * Modes 0 and 1 also flip the shared static LibraryFragment.isNewFolderInputShown.
 */
package app.videolist;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dorromex.videourllibrary.R;

import java.util.List;

import app.folder.dao.FolderEditTask;
import app.folder.dao.SingleValueUpdateTask;

public final class FolderInputClickListener implements View.OnClickListener {
  /**
   * Holds a LibraryFragment in rename mode and a FolderFragment in modes 0 and 1; onClick casts it
   * according to mode.
   */
  public final Object owner;
  public final EditText nameInput;
  public final Object extraView;
  public final Object extraSpinner;
  public final Object extraImage;

  public final int mode;

  /**
   * Rename constructor: the folder list goes into extraView, the current name into extraImage and
   * the dialog into extraSpinner, whatever the field names suggest; mode is fixed at 2, so onClick
   * takes the default branch.
   */
  public FolderInputClickListener(@NonNull LibraryFragment owner, @NonNull EditText nameInput, @NonNull List<String> existingFolderNames, @NonNull String currentFolderName, @NonNull AlertDialog dialog) {
    this.owner = owner;
    this.nameInput = nameInput;
    extraView = existingFolderNames;
    extraImage = currentFolderName;
    extraSpinner = dialog;
    mode = 2;
  }

  public FolderInputClickListener(@NonNull FolderFragment fragment, @NonNull EditText nameInput, @NonNull ImageView inputFolderButton, @NonNull Spinner spinner, @NonNull ImageView newFolderButton, int mode) {
    owner = fragment;
    this.nameInput = nameInput;
    extraView = inputFolderButton;
    extraSpinner = spinner;
    extraImage = newFolderButton;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 1: {
        final FolderFragment fragment = (FolderFragment) owner;
        ImageView inputFolderButton = (ImageView) extraView;
        Spinner spinner = (Spinner) extraSpinner;
        ImageView newFolderButton = (ImageView) extraImage;
        LibraryFragment.isNewFolderInputShown = false;
        nameInput.setVisibility(View.INVISIBLE);
        inputFolderButton.setVisibility(View.INVISIBLE);
        spinner.setVisibility(View.VISIBLE);
        newFolderButton.setVisibility(View.VISIBLE);
        // Clearing the text means the field starts empty the next time it is shown.
        nameInput.setText(null);
        InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the clicked view's window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        break;
        }

      case 0: {
        final FolderFragment fragment = (FolderFragment) owner;
        ImageView inputFolderCompleteButton = (ImageView) extraView;
        Spinner spinner = (Spinner) extraSpinner;
        ImageView newFolderButton = (ImageView) extraImage;
        LibraryFragment.isNewFolderInputShown = true;
        nameInput.setVisibility(View.VISIBLE);
        inputFolderCompleteButton.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.INVISIBLE);
        newFolderButton.setVisibility(View.INVISIBLE);
        // Focus is requested before the keyboard toggle so that typed text lands in the name
        // field.
        nameInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        break;
      }
      default:
        final LibraryFragment source = (LibraryFragment) owner;
        List<String> existingFolderNames = (List<String>) extraView;
        String currentFolderName = (String) extraImage;
        AlertDialog dialog = (AlertDialog) extraSpinner;
        // The name is trimmed first, so input made only of spaces becomes empty; it then triggers
        // the enter-a-name toast and the dialog stays open.
        String folderName = nameInput.getText().toString().trim();
        if (folderName.length() < 1) {
          Toast.makeText(source.activity, source.getResources().getString(R.string.enter_a_name), Toast.LENGTH_SHORT).show();
          break;
        }

        // A name that matches an existing folder or the current one falls through to the
        // already-exists toast. For example, renaming "Music" to " Music " trims to "Music",
        // equals the current name and is refused.
        if (!existingFolderNames.contains(folderName) && !currentFolderName.equals(folderName)) {
          // selectedIndex must be a valid index into source.folders.
          int folderId = source.folders.get(source.selectedIndex).id;
          // both database updates run off the main thread
          new Thread(new SingleValueUpdateTask(source.viewModel.database, folderId, folderName, 1)).start();
          // This task runs on its own thread, separate from the rename, so nothing orders the
          // two tasks against each other.
          new Thread(new FolderEditTask(source.viewModel.database, currentFolderName, folderName, 2)).start();
          // The flags and the selection are reset right after the threads start, without waiting
          // for the database writes to finish.
          source.isFolderRenamed = true;
          FolderFragment.shownFolderName = null;
          source.resetSelection();
          dialog.dismiss();
          break;
        }
        Toast.makeText(source.activity, source.getResources().getString(R.string.folder_already_exists), Toast.LENGTH_SHORT).show();
        break;

    }
  }
}
