/*
 * Handles the popup menu for the selected video of a FolderFragment, reading the video at
 * fragment.selectedIndex for each action. The actions are opening the URL update screen, building
 * the move-to-folder dialog, opening the source webpage in the browser tab, and sharing the URL.
 * Each branch works directly on the fragment's public fields.
 */
package app.videolist;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

import app.browser.DismissDialogClickListener;
import app.listeners.FolderLoadCallback;
import app.model.VideoItem;

import java.util.ArrayList;

public class FolderMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final FolderFragment fragment;

    public FolderMenuListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() == R.id.update_url_from_browser) {
            // The video is read before clearSelection, so its id, URI and referer are still at
            // hand for the intent.
            VideoItem video = fragment.videoList.get(fragment.selectedIndex);
            fragment.clearSelection();
            Intent intent;
            intent = new Intent(fragment.activity, UpdateUrlActivity.class);
            intent.putExtra("video_id", video.id);

            intent.putExtra("video_url", video.uri);
            intent.putExtra("webpage_link_url", video.referer);

            fragment.startActivity(intent);
        }
        else if (item.getItemId() == R.id.move_to_folder) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
            LayoutInflater inflater = fragment.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_move_to_folder, null);
            builder.setView(view);
            AlertDialog dialog = builder.create();

            Button cancelButton = view.findViewById(R.id.cancel_button);
            Button moveButton = view.findViewById(R.id.move_button);
            Spinner folderSpinner = view.findViewById(R.id.spinner);
            ImageView addFolderIcon = view.findViewById(R.id.add_folder);
            EditText folderNameEdit = view.findViewById(R.id.folder_name_edit_text);
            ImageView cancelNewFolderIcon = view.findViewById(R.id.cancel_new_folder);


            Glide.with(fragment).load(R.drawable.ic_add_folder).into(addFolderIcon);
            Glide.with(fragment).load(R.drawable.clear_icon).into(cancelNewFolderIcon);

            // Folder names start from a new empty list and are filled from the ViewModel's folders
            // LiveData, whose observer is given the spinner to populate.
            if (folderSpinner.getAdapter() == null) {
                fragment.folderNames = new ArrayList<>();
                fragment.viewModel.folders.observe(fragment, new FolderLoadCallback(fragment, folderSpinner));
            }

            // Both icons use one listener class with the same views, told apart by the last
            // argument.
            addFolderIcon.setOnClickListener(new FolderInputClickListener(fragment,
                    folderNameEdit, cancelNewFolderIcon, folderSpinner, addFolderIcon, 0));
            cancelNewFolderIcon.setOnClickListener(new FolderInputClickListener(fragment,
                    folderNameEdit, cancelNewFolderIcon, folderSpinner, addFolderIcon, 1));

            cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 2));

            moveButton.setOnClickListener(new DialogButtonListener(fragment, folderNameEdit, dialog, folderSpinner));

            dialog.show();
        }
        else if (item.getItemId() == R.id.go_to_webpage_url) {
            // Switches to the browser tab and checks its bottom navigation item; the referer loads
            // at once when the browser's WebView exists, and otherwise it is left in the
            // activity's sharedUrl.
            fragment.activity.showBrowser();
            fragment.activity.bottomNavigation.getMenu().getItem(0).setChecked(true);
            if (fragment.activity.browserFragment != null && fragment.activity.browserFragment.webView != null) {
                fragment.activity.browserFragment.webView.loadUrl(fragment.videoList.get(fragment.selectedIndex).referer);
            }
            else fragment.activity.sharedUrl = fragment.videoList.get(fragment.selectedIndex).referer;
        }
        else if (item.getItemId() == R.id.share) {
            VideoItem video = fragment.videoList.get(fragment.selectedIndex);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The video URI is sent as plain text with its name as the title; a null chooser title
            // leaves the system default.
            sendIntent.putExtra(Intent.EXTRA_TEXT, video.uri);
            sendIntent.putExtra(Intent.EXTRA_TITLE, video.name);
            fragment.startActivity(Intent.createChooser(sendIntent, null));
            fragment.clearSelection();
        }
        // False is returned for every item, including the ones handled above.
        return false;
    }
}
