/*
 * Handles FolderFragment's toolbar and dialog buttons by a fixed action code: 0 goes back, 1 shows
 * item details, 2 asks to confirm deletion, 3 opens an options popup, and any other code opens
 * EditVideoUrlActivity. Every item-based action reads owner.videoList at owner.selectedIndex, so
 * that index must point at the selected item before the click.
 */
package app.videolist;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import app.browser.DismissDialogClickListener;
import app.model.VideoItem;

import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.EditVideoUrlActivity;

public final class VideoActionClickListener implements View.OnClickListener {
  public final FolderFragment owner;

  /**
   * The action code is set at construction and never changes, so one listener instance serves one
   * button.
   */
  public final int action;

  public VideoActionClickListener(@NonNull FolderFragment fragment, int action) {
    this.action = action;
    owner = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        owner.activity.onBackPressed();
        break;
      }

      case 1: {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        View dialogLayout = owner.getLayoutInflater().inflate(R.layout.dialog_details, null);
        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        TextView title = dialogLayout.findViewById(R.id.title);
        TextView videoUrl = dialogLayout.findViewById(R.id.video_url);
        TextView webpageUrl = dialogLayout.findViewById(R.id.webpage);
        TextView folder = dialogLayout.findViewById(R.id.folder);
        TextView dateAdded = dialogLayout.findViewById(R.id.time_added);
        Button button = dialogLayout.findViewById(R.id.ok_button);
        // The details come from the single item at selectedIndex, which the adapter's click
        // handlers set when exactly one item is selected.
        VideoItem item = owner.videoList.get(owner.selectedIndex);
        title.setText(item.name);
        videoUrl.setText(item.uri);
        folder.setText(item.folder);
        dateAdded.setText(app.util.Clock.format(item.timeAdded));
        String url;
        // An empty referer shows the localized "none" text instead of a blank line.
        if (item.referer.isEmpty()) {
          url = owner.activity.getResources().getString(R.string.none);
        } else {
          url = item.referer;
        }

        webpageUrl.setText(url);
        button.setOnClickListener(new DismissDialogClickListener(dialog, 1));
        dialog.show();
        break;
        }

      case 2:
        // The button labels are wrapped in an HTML font tag and parsed with Html.fromHtml to
        // colour them. The message and the cancelable flag are set directly on the builder's
        // params.
        String okLabel = "<font color='#FF8C00'>" + owner.getResources().getString(R.string.ok) + "</font>";
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        AlertController.AlertParams params = builder.P;
        params.mMessage = owner.getResources().getString(R.string.confirm_delete);
        params.mCancelable = true;
        // Confirming hands off to ConfirmClickListener with the fragment; this listener does no
        // deletion itself.
        builder.setPositiveButton(Html.fromHtml(okLabel), new ConfirmClickListener(owner));
        String cancelLabel = "<font color='#FF8C00'>" + owner.getResources().getString(R.string.cancel) + "</font>";
        builder.setNegativeButton(Html.fromHtml(cancelLabel), CancelClickListener.INSTANCE);
        builder.create().show();
        break;

      case 3:
        // The popup is built once and cached on the fragment; later clicks reuse it and only
        // refresh which of its items are visible.
        if (owner.popupMenu == null) {
          owner.popupMenu = new PopupMenu(owner.activity, owner.optionsIcon, 0);
          owner.popupMenu.getMenuInflater().inflate(R.menu.selection_options_menu_library, owner.popupMenu.mMenu);
          owner.popupMenu.mMenuItemClickListener = new FolderMenuListener(owner);
        }
        // Visibility is recomputed on every open: the webpage item appears only when the selected
        // item has a referer, and share appears only when at most one item is selected.
        owner.popupMenu.mMenu.findItem(R.id.go_to_webpage_url).setVisible(!owner.videoList.get(owner.selectedIndex).referer.isEmpty());
        owner.popupMenu.mMenu.findItem(R.id.share).setVisible(owner.adapter.selectedCount <= 1);
        owner.popupMenu.show();
        break;

      default: {
        VideoItem item = owner.videoList.get(owner.selectedIndex);
        Intent intent = new Intent(owner.activity, EditVideoUrlActivity.class);
        // Each field of the selected item is sent as an extra under a fixed string key.
        intent.putExtra("folder", item.folder);
        intent.putExtra("video_id", item.id);
        intent.putExtra("thumbnail", item.thumbnail);
        intent.putExtra("video_url", item.uri);
        intent.putExtra("title", item.name);
        intent.putExtra("webpage_link_url", item.referer);
        intent.putExtra("fav_icon", item.favIcon);
        owner.startActivity(intent);
        break;
      }
    }
  }
}
