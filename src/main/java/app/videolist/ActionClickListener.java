/*
 * Handles taps on the library screen's buttons, with the int action fixed at construction choosing
 * one branch in onClick. Every branch reads or writes state held on the LibraryFragment: the
 * cached popup menus, selectedIndex into displayList, the folders and urlVideos lists,
 * layoutOption and lastClickTime. The layout toggle and the default branch share lastClickTime for
 * their tap guard. Branches either open a popup or dialog whose own listeners do the follow-up
 * work, start another activity with extras, or change the fragment's layout and selection
 * directly.
 */
package app.videolist;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.dorromex.videourllibrary.BillingActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.EditVideoUrlActivity;

import app.browser.DismissDialogClickListener;
import app.model.FileItem;
import app.model.VideoItem;
import app.json.VideoListSerializer;
import app.util.Clock;

import java.util.ArrayList;

/** Click handler shared by the library screen's buttons; {@code action} selects which button it serves. */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch; 0 to 6 each have their own case, and any other value takes the
     * default branch that opens BillingActivity.
     */
    public final int action;
    public final LibraryFragment fragment;
    public ActionClickListener(LibraryFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The popup is built and inflated only on the first tap, then kept on the fragment
                // and reused, so later taps just show it again; its item clicks go to
                // VideoListListener with mode 2.
                if (fragment.optionsMenu == null) {
                    fragment.optionsMenu = new PopupMenu(fragment.activity, fragment.optionsIcon, 0);
                    fragment.optionsMenu.getMenuInflater().inflate(R.menu.options_menu_library, fragment.optionsMenu.mMenu);
                    fragment.optionsMenu.mMenuItemClickListener = new VideoListListener(fragment, 2);
                }
                fragment.optionsMenu.show();
                break;

            case 1:
                // Cached the same way as the options menu, but its item visibility below is
                // recomputed on every tap because it depends on the current selection.
                if (fragment.selectionMenu == null) {
                    fragment.selectionMenu = new PopupMenu(fragment.activity, fragment.selectionOptionsIcon, 0);
                    fragment.selectionMenu.getMenuInflater().inflate(R.menu.selection_options_menu_library, fragment.selectionMenu.mMenu);
                    fragment.selectionMenu.mMenuItemClickListener = new VideoListListener(fragment, 0);
                }
                // displayList holds folders first and then URL videos, so subtracting
                // folders.size() maps a display position to a urlVideos index (3 folders,
                // selectedIndex 5 gives index 2). The selected item must be a URL video, or the
                // index goes negative.
                fragment.selectionMenu.mMenu.findItem(R.id.go_to_webpage_url).setVisible(!fragment.urlVideos.get(fragment.selectedIndex - fragment.folders.size()).referer.isEmpty());
                // Share is offered only when at most one item is selected; with 2 or more selected
                // it is hidden.
                fragment.selectionMenu.mMenu.findItem(R.id.share).setVisible(fragment.videoAdapter.selectedCount <= 1);
                fragment.selectionMenu.show();
                break;

            case 2:
                // Ignore taps that come within 500 ms of the previous one.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 500) break;
                // The time is stored only after the guard passes, so the 500 ms window runs from
                // the last accepted tap; the default branch reads and writes the same field.
                fragment.lastClickTime = SystemClock.elapsedRealtime();

                // Switching to list sets one column and switching to grid sets three, and the icon
                // then loads the drawable of the layout not in use. A layoutOption that is neither
                // string changes nothing, though the tap still counts for the guard.
                if (fragment.layoutOption.equals("grid")) {
                    // The choice is written to preferences with apply, which saves in the
                    // background, and is also kept in layoutOption, which the next tap compares.
                    fragment.sharedPreferences.edit().putString("layout_option", "list").apply();
                    fragment.layoutOption = "list";
                    fragment.gridLayoutManager.setSpanCount(1);
                    // Marks every item as changed so all bound views are rebound under the new
                    // span count.
                    fragment.videoAdapter.notifyItemRangeChanged(0, fragment.videoAdapter.getItemCount());
                    com.bumptech.glide.Glide.with(fragment.activity).load(R.drawable.ic_grid).into(fragment.layoutOptionIcon);
                } else if (fragment.layoutOption.equals("list")) {
                    fragment.sharedPreferences.edit().putString("layout_option", "grid").apply();
                    fragment.layoutOption = "grid";
                    fragment.gridLayoutManager.setSpanCount(3);
                    fragment.videoAdapter.notifyItemRangeChanged(0, fragment.videoAdapter.getItemCount());
                    com.bumptech.glide.Glide.with(fragment.activity).load(R.drawable.ic_list).into(fragment.layoutOptionIcon);
                }
                break;

            case 3:
                AlertDialog.Builder detailsDialogBuilder = new AlertDialog.Builder(fragment.activity);
                View detailsView = fragment.getLayoutInflater().inflate(R.layout.dialog_details, null);
                detailsDialogBuilder.setView(detailsView);
                AlertDialog detailsDialog = detailsDialogBuilder.create();
                TextView title = detailsView.findViewById(R.id.title);
                TextView videoUrl = detailsView.findViewById(R.id.video_url);
                TextView webpage = detailsView.findViewById(R.id.webpage);
                TextView folder = detailsView.findViewById(R.id.folder);
                TextView added = detailsView.findViewById(R.id.time_added);
                Button okButton = detailsView.findViewById(R.id.ok_button);

                // Uses the same display-to-urlVideos index shift as the selection menu, so this
                // branch also expects a URL video to be selected.
                VideoItem video = fragment.urlVideos.get(fragment.selectedIndex - fragment.folders.size());
                title.setText(video.name);
                videoUrl.setText(video.uri);
                folder.setText(video.folder);
                added.setText(Clock.format(video.timeAdded));
                String page = video.referer;
                // An empty referer is shown as the localized none string rather than a blank
                // field.
                if (page.isEmpty()) {
                    page = fragment.activity.getResources().getString(R.string.none);
                }
                webpage.setText(page);
                okButton.setOnClickListener(new DismissDialogClickListener(detailsDialog, 3));
                detailsDialog.show();
                break;

            case 4:
                // Type 0 marks a folder in displayList, which is renamed in a dialog; anything
                // else is cast to VideoItem and edited in EditVideoUrlActivity.
                if (fragment.displayList.get(fragment.selectedIndex).getType() == 0) {
                    String folderName = ((FileItem) fragment.displayList.get(fragment.selectedIndex)).name;
                    AlertDialog.Builder editFolderDialogBuilder = new AlertDialog.Builder(fragment.activity);

                    View editFolderView = fragment.getLayoutInflater().inflate(R.layout.dialog_edit_folder, null);
                    editFolderDialogBuilder.setView(editFolderView);

                    AlertDialog editFolderDialog = editFolderDialogBuilder.create();
                    Button cancelFolderButton = editFolderView.findViewById(R.id.cancel_button);
                    Button saveFolderNameButton = editFolderView.findViewById(R.id.ok_button);
                    EditText nameEditText = editFolderView.findViewById(R.id.name_edit_text);
                    nameEditText.setText(folderName);
                    // Collects every current folder name; the save listener receives this list
                    // together with the original name, the input field and the dialog.
                    ArrayList<String> folderList = new ArrayList<>();
                    for (int i = 0; i < fragment.folders.size(); i++) {
                        folderList.add(fragment.folders.get(i).name);
                    }
                    cancelFolderButton.setOnClickListener(new DismissDialogClickListener(editFolderDialog, 4));

                    saveFolderNameButton.setOnClickListener(new FolderInputClickListener(fragment, nameEditText, folderList, folderName, editFolderDialog));
                    editFolderDialog.show();
                } else {
                    VideoItem videoItem = (VideoItem) fragment.displayList.get(fragment.selectedIndex);
                    Intent editVideoIntent = new Intent(fragment.activity, EditVideoUrlActivity.class);
                    editVideoIntent.putExtra("video_id", videoItem.id);
                    editVideoIntent.putExtra("thumbnail", videoItem.thumbnail);
                    editVideoIntent.putExtra("video_url", videoItem.uri);
                    editVideoIntent.putExtra("title", videoItem.name);
                    editVideoIntent.putExtra("webpage_link_url", videoItem.referer);
                    editVideoIntent.putExtra("folder", videoItem.folder);
                    editVideoIntent.putExtra("fav_icon", videoItem.favIcon);
                    // The folder list is passed as text produced by VideoListSerializer, alongside
                    // the video's own fields as separate extras.
                    editVideoIntent.putExtra("folder_list", new VideoListSerializer().serialize(fragment.folders));
                    fragment.startActivity(editVideoIntent);
                }
                break;

            case 5:
                AlertDialog.Builder deleteVideoDialog = new AlertDialog.Builder(fragment.activity);
                // Message and cancelable are set on the builder's parameter object directly;
                // cancelable true lets the dialog be dismissed without choosing a button.
                deleteVideoDialog.P.mMessage = fragment.getResources().getString(R.string.confirm_delete);
                deleteVideoDialog.P.mCancelable = true;
                // Both labels are wrapped in an HTML font tag so they render in a fixed color; OK
                // hands the delete to ConfirmClickListener and cancel goes to
                // CancelDialogListener.
                deleteVideoDialog.setPositiveButton(Html.fromHtml("<font color='#FF8C00'>" + fragment.getResources().getString(R.string.ok) + "</font>"), new ConfirmClickListener(fragment));
                deleteVideoDialog.setNegativeButton(Html.fromHtml("<font color='#FF8C00'>" + fragment.getResources().getString(R.string.cancel) + "</font>"), CancelDialogListener.INSTANCE);

                deleteVideoDialog.create().show();
                break;

            case 6:
                fragment.resetSelection();
                break;

            default:
                // Same 500 ms guard as the layout toggle, on the shared timestamp, so quick repeat
                // taps do not start the activity twice.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 500) break;
                fragment.lastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(fragment.activity, BillingActivity.class);
                fragment.startActivity(intent);
                break;
        }
    }
}
