package app.videolist;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

/**
 * Mode 0 opens the search field and shows the keyboard. Any other mode closes it, clears the text
 * and hides the keyboard.
 */
public final class SearchToggleListener implements View.OnClickListener {

    public final int mode;
    public final LibraryFragment fragment;
    public final EditText searchEditText;
    public final ImageView closeSearchButton;
    public final Spinner folderSpinner;
    public final ImageView openSearchButton;
    public SearchToggleListener(LibraryFragment f, EditText e, ImageView c, Spinner s, ImageView o, int m) {
        fragment = f;
        searchEditText = e;
        closeSearchButton = c;
        folderSpinner = s;
        openSearchButton = o;
        mode = m;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The static flag is true only while search is open.
                LibraryFragment.isNewFolderInputShown = true;
                searchEditText.setVisibility(View.VISIBLE);
                closeSearchButton.setVisibility(View.VISIBLE);
                // INVISIBLE keeps each view's space in the layout, so the swapped views share the
                // same spot without shifting the row.
                folderSpinner.setVisibility(View.INVISIBLE);
                openSearchButton.setVisibility(View.INVISIBLE);

                // The field takes focus before the keyboard opens, so typing goes into the search
                // box.
                searchEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                break;

            default:
                LibraryFragment.isNewFolderInputShown = false;
                searchEditText.setVisibility(View.INVISIBLE);
                closeSearchButton.setVisibility(View.INVISIBLE);
                folderSpinner.setVisibility(View.VISIBLE);
                openSearchButton.setVisibility(View.VISIBLE);

                // Clearing the field on close means search starts empty the next time it opens.
                searchEditText.setText(null);
                InputMethodManager inputManager = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
        }
    }
}
