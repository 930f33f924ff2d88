/*
 * Packs nine unrelated small jobs into one Runnable: each constructor stores a type code, a target
 * object and three arguments, and run() switches on the code, casts the fields back and does that
 * job. Type 0 is DefaultEventSink's scheduling step, 1 forwards a response, 2 fills billing texts,
 * 3 and 4 record media URLs seen by a web view client, 5 updates a folder's size and image, 6
 * saves edits to a video entry, and 7 and 8 move selected videos into a folder. The casts hold
 * because the fields are final and set only by the matching constructor.
 */
package app.transport;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.EditVideoUrlActivity;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import app.browser.BrowserFragment;
import app.browser.MainWebViewClient;
import app.browser.UpdateWebViewClient;
import app.browser.UrlEntry;
import app.folder.dao.DatabaseHelper;
import app.folder.dao.DeferredCall;
import app.folder.dao.SingleValueUpdateTask;
import app.folder.dao.UrlTask;
import app.folder.dao.UrlTaskFull;
import app.folder.dao.UrlUpdateTask;
import app.listeners.SkuDetailsListener;
import app.model.FileItem;
import app.model.VideoItem;
import app.task.RemoveVideoTask;
import app.task.VideoListTask;
import app.util.UrlUtils;
import app.videolist.FolderFragment;
import app.videolist.LibraryFragment;

import response.ResponseBuilder;
import response.ResponseData;
import response.ResponseHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Does not choose its own thread: database queries, view updates and thread starts all happen on
 * whichever thread calls run().
 */
public final class TransportTask implements Runnable {
    // Selects which task run() performs; fixed by the constructor used.
    public final int type;
    /**
     * The object each job reads state from or writes to. Its class is implied by type.
     */
    public final Object target;
    /**
     * The three arguments mean different things per type. The constructor parameter types and the
     * local names in run() give their roles.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final void run() {
        switch (this.type) {
            // Type 3 records a URL reported to the browser's main web view client and seeds its
            // page title.
            case 3: {
                MainWebViewClient mainWebViewClient = (MainWebViewClient) this.target;
                WebView webView = (WebView) this.arg1;
                String url = (String) this.arg2;
                String mimeType = (String) this.arg3;
                Objects.requireNonNull(mainWebViewClient);
                // A null WebView is allowed. The entry then gets a null page URL, and pageTitle
                // is not filled from a title.
                String pageUrl = webView == null ? null : webView.getUrl();
                // The ad filter comes first, so ad URLs neither join urlList nor set isUrlFound,
                // yet the title step below still runs for them.
                if (!mainWebViewClient.isAdUrl(url)) {
                    BrowserFragment browserFragment = mainWebViewClient.browser;
                    // Only url goes to the duplicate check, so the same URL seen with another MIME
                    // type or from another page is not added again.
                    if (!UrlEntry.contains(browserFragment.urlList, url)) {
                        // The second UrlEntry argument is always null here. The page URL is read
                        // from the WebView when this task runs.
                        browserFragment.urlList.add(new UrlEntry(url, null, mimeType, pageUrl));
                        // isUrlFound works as a one-shot flag. Only the first entry added while it
                        // is false turns the add button orange, and later entries leave the colour
                        // alone until something else resets the flag.
                        if (!browserFragment.isUrlFound) {
                            browserFragment.isUrlFound = true;
                            browserFragment.addButton.setBackgroundColor(ContextCompat.Api23Impl.getColor(browserFragment.mainActivity, R.color.orange));
                        }
                    }
                }
                // pageTitle is filled only while it is null, so the first non-null WebView's
                // title sticks. lastPageTitle follows pageTitle even when it stays null.
                if (mainWebViewClient.pageTitle == null) {
                    if (webView != null) {
                        mainWebViewClient.pageTitle = webView.getTitle();
                    }
                    mainWebViewClient.lastPageTitle = mainWebViewClient.pageTitle;
                    return;
                }
                return;
            }
            // Type 4 repeats type 3 against an UpdateUrlActivity, whose own list, flag and button
            // are used and which also serves as the context for the colour.
            case 4: {
                UpdateWebViewClient updateWebViewClient = (UpdateWebViewClient) this.target;
                WebView webView = (WebView) this.arg1;
                String url = (String) this.arg2;
                String mimeType = (String) this.arg3;
                Objects.requireNonNull(updateWebViewClient);
                String pageUrl = webView == null ? null : webView.getUrl();
                if (!updateWebViewClient.isAdUrl(url)) {
                    UpdateUrlActivity updateUrlActivity = updateWebViewClient.activity;
                    if (!UrlEntry.contains(updateUrlActivity.urlList, url)) {
                        updateUrlActivity.urlList.add(new UrlEntry(url, null, mimeType, pageUrl));
                        if (!updateUrlActivity.isUrlFound) {
                            updateUrlActivity.isUrlFound = true;
                            updateUrlActivity.addButton.setBackgroundColor(ContextCompat.Api23Impl.getColor(updateUrlActivity, R.color.orange));
                        }
                    }
                }
                // Same title rule as type 3: filled once from the first non-null WebView, with
                // lastPageTitle copied from it.
                if (updateWebViewClient.pageTitle == null) {
                    if (webView != null) {
                        updateWebViewClient.pageTitle = webView.getTitle();
                    }
                    updateWebViewClient.lastPageTitle = updateWebViewClient.pageTitle;
                    return;
                }
                return;
            }
            // Type 0 runs on DefaultEventSink's executor. The callback gets null after the
            // decorated event is handed to guard.runCriticalSection. It gets the exception when
            // no backend is registered or when decorate or persist throws.
            case 0: {
                final DefaultEventSink defaultEventSink = (DefaultEventSink) this.target;
                final TransportContext transportContext = (TransportContext) this.arg1;
                final TransportScheduleCallback callback = (TransportScheduleCallback) this.arg2;
                final EventInternal eventInternal = (EventInternal) this.arg3;
                // This check sits before the try, so a null sink throws out of run() instead of
                // reaching the callback.
                Objects.requireNonNull(defaultEventSink);
                try {
                    // A null transportContext throws here and is reported through the catch below,
                    // as is a registry lookup that throws.
                    TransportBackend transportBackend = defaultEventSink.backendRegistry.get(transportContext.getBackendName());
                    if (transportBackend != null) {
                        // decorate runs outside the critical section. If it throws, no
                        // EventDeliveryTask is created.
                        final EventInternal decoratedEvent = transportBackend.decorate(eventInternal);
                        // The callback call follows on the same thread, so null is reported only
                        // after runCriticalSection has returned.
                        defaultEventSink.guard.runCriticalSection(new EventDeliveryTask(defaultEventSink, transportContext, decoratedEvent));
                        callback.onSchedule(null);
                        return;
                    }
                    // The same text is logged and carried by the IllegalArgumentException handed
                    // to the callback.
                    String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                    DefaultEventSink.LOG.warning(format);
                    callback.onSchedule(new IllegalArgumentException(format));
                    return;
                } catch (Exception e) {
                    final String message = e.getMessage();
                    DefaultEventSink.LOG.warning("Error scheduling event " + message);
                    callback.onSchedule(e);
                    return;
                }
            }
            // Type 1 calls responseHandler.dispatch with the response held by the target callback,
            // the builder callback and the data, in that order.
            case 1: {
                ResponseHandler.Callback responseCallback = (ResponseHandler.Callback) this.target;
                ResponseHandler responseHandler = (ResponseHandler) this.arg1;
                ResponseBuilder.Callback builderCallback = (ResponseBuilder.Callback) this.arg2;
                ResponseData responseData = (ResponseData) this.arg3;
                responseHandler.dispatch(responseCallback.response, builderCallback, responseData);
                return;
            }
            // Type 2 sets the billing title and the purchase button text, both formatted with
            // price from the listener's activity resources. As view updates they need the UI
            // thread.
            case 2: {
                final SkuDetailsListener skuDetailsListener = (SkuDetailsListener) this.target;
                TextView textView = (TextView) this.arg1;
                String price = (String) this.arg2;
                Button button = (Button) this.arg3;
                textView.setText(skuDetailsListener.activity.getResources().getString(R.string.billing_title, price));
                button.setText(skuDetailsListener.activity.getResources().getString(R.string.purchase_for, price));
                return;
            }
            // Type 6 saves an edited video entry: it may refresh the favicon URL, writes only the
            // fields that differ from the activity's stored values, then closes the activity.
            case 6: {
                EditVideoUrlActivity editVideoUrlActivity = (EditVideoUrlActivity) this.target;
                String link = (String) this.arg1;
                String videoUrl = (String) this.arg2;
                String title = (String) this.arg3;
                // The favicon is refreshed only when the link changed. A YouTube video URL (tested
                // on videoUrl, not the link) sets the literal "youtube", an empty link keeps the
                // old value, and otherwise findIconUrl runs on this thread.
                if (!link.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    if (UrlUtils.isYouTubeUrl(videoUrl)) {
                        editVideoUrlActivity.favIconUrl = "youtube";
                    } else if (!link.isEmpty()) {
                        try {
                            editVideoUrlActivity.favIconUrl = editVideoUrlActivity.findIconUrl(link);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The branches cover every non-empty mix of the four changes (cover, video, title,
                // link), one write each. Their order matters because later branches leave out
                // conditions that earlier ones already settled. For example, the cover-and-link
                // branch checks no link, since the cover-only case with the link unchanged was
                // taken first. When nothing changed, no branch runs and no write is made.
                if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && videoUrl.equals(editVideoUrlActivity.videoUrl) && title.equals(editVideoUrlActivity.title) && link.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    // A changed cover is detected by coverImageUrl differing from thumbnailUrl.
                    // The other three changes compare the arguments with the activity's stored
                    // videoUrl, title and webpageLinkUrl.
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    // Each write gets a new thread, so it may still be running
                    // after finish() below.
                    new Thread(new SingleValueUpdateTask(databaseHelper, editVideoUrlActivity.videoId, editVideoUrlActivity.coverImageUrl, 2)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !videoUrl.equals(editVideoUrlActivity.videoUrl) && title.equals(editVideoUrlActivity.title) && link.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    // Each SingleValueUpdateTask call pairs its value with its own trailing code:
                    // 2 with the cover, 0 with the video URL and 3 with the title.
                    new Thread(new SingleValueUpdateTask(databaseHelper, editVideoUrlActivity.videoId, videoUrl, 0)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && videoUrl.equals(editVideoUrlActivity.videoUrl) && !title.equals(editVideoUrlActivity.title) && link.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new SingleValueUpdateTask(databaseHelper, editVideoUrlActivity.videoId, title, 3)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && videoUrl.equals(editVideoUrlActivity.videoUrl) && title.equals(editVideoUrlActivity.title) && !link.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new DeferredCall(databaseHelper, editVideoUrlActivity.videoId, link, editVideoUrlActivity.favIconUrl, 4)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !videoUrl.equals(editVideoUrlActivity.videoUrl) && title.equals(editVideoUrlActivity.title) && link.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new DeferredCall(databaseHelper, editVideoUrlActivity.videoId, editVideoUrlActivity.coverImageUrl, videoUrl, 1)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && videoUrl.equals(editVideoUrlActivity.videoUrl) && !title.equals(editVideoUrlActivity.title) && link.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new DeferredCall(databaseHelper, editVideoUrlActivity.videoId, editVideoUrlActivity.coverImageUrl, title, 0)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && videoUrl.equals(editVideoUrlActivity.videoUrl) && title.equals(editVideoUrlActivity.title)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new UrlUpdateTask(databaseHelper, editVideoUrlActivity.videoId, editVideoUrlActivity.coverImageUrl, link, editVideoUrlActivity.favIconUrl, 3)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !videoUrl.equals(editVideoUrlActivity.videoUrl) && !title.equals(editVideoUrlActivity.title) && link.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new DeferredCall(databaseHelper, editVideoUrlActivity.videoId, videoUrl, title, 2)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !videoUrl.equals(editVideoUrlActivity.videoUrl) && title.equals(editVideoUrlActivity.title)) {
                    // This mix goes through the view model rather than a Thread started here.
                    editVideoUrlActivity.viewModel.updateVideoAndLink(editVideoUrlActivity.videoId, videoUrl, link, editVideoUrlActivity.favIconUrl);
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && videoUrl.equals(editVideoUrlActivity.videoUrl) && !title.equals(editVideoUrlActivity.title)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new UrlUpdateTask(databaseHelper, editVideoUrlActivity.videoId, title, link, editVideoUrlActivity.favIconUrl, 1)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !videoUrl.equals(editVideoUrlActivity.videoUrl) && !title.equals(editVideoUrlActivity.title) && link.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new UrlUpdateTask(databaseHelper, editVideoUrlActivity.videoId, editVideoUrlActivity.coverImageUrl, videoUrl, title, 2)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !videoUrl.equals(editVideoUrlActivity.videoUrl) && title.equals(editVideoUrlActivity.title)) {
                    editVideoUrlActivity.viewModel.updateCoverVideoAndLink(editVideoUrlActivity.videoId, editVideoUrlActivity.coverImageUrl, videoUrl, link, editVideoUrlActivity.favIconUrl);
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && videoUrl.equals(editVideoUrlActivity.videoUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new UrlTask(databaseHelper, editVideoUrlActivity.videoId, editVideoUrlActivity.coverImageUrl, title, link, editVideoUrlActivity.favIconUrl, 2)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !videoUrl.equals(editVideoUrlActivity.videoUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new UrlTask(databaseHelper, editVideoUrlActivity.videoId, videoUrl, title, link, editVideoUrlActivity.favIconUrl, 1)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl)) {
                    DatabaseHelper databaseHelper = editVideoUrlActivity.viewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    new Thread(new UrlTaskFull(databaseHelper, editVideoUrlActivity.videoId, editVideoUrlActivity.coverImageUrl, videoUrl, title, link, editVideoUrlActivity.favIconUrl)).start();
                }
                // The static flag and finish() follow whether or not a branch ran, so saving with
                // no changes still closes the activity.
                LibraryFragment.hasEditedVideo = true;
                System.out.println("Video saved");
                editVideoUrlActivity.finish();
                return;
            }
            // Type 5 hands name, image and time straight to folderDao.incrementFolderSizeWithImage
            // on the calling thread.
            case 5: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
                String name = (String) this.arg1;
                String image = (String) this.arg2;
                String timeAdded = (String) this.arg3;
                databaseHelper.folderDao.incrementFolderSizeWithImage(name, image, timeAdded);
                return;
            }
            // Type 7 moves the videos selected in a folder view to folderName, a new folder when
            // mode is "new" and an existing one otherwise, then drops them from the shown list.
            case 7: {
                FolderFragment folderFragment = (FolderFragment) this.target;
                String folderName = (String) this.arg1;
                String mode = (String) this.arg2;
                AlertDialog dialog = (AlertDialog) this.arg3;
                Objects.requireNonNull(folderFragment);
                ArrayList selectedVideos = new ArrayList();
                ArrayList selectedIds = new ArrayList();
                String thumbnail = null;
                // One pass collects the selected items and ids and keeps the first thumbnail that
                // is neither null nor the text "null". If none qualifies, the folder's cover stays
                // null.
                for (int i = 0; i < folderFragment.videoList.size(); i++) {
                    VideoItem videoItem = folderFragment.videoList.get(i);
                    if (videoItem.isSelected) {
                        selectedVideos.add(videoItem);
                        selectedIds.add(Integer.valueOf(videoItem.id));
                        if (thumbnail == null) {
                            String itemThumbnail = videoItem.thumbnail;
                            if (itemThumbnail != null && !itemThumbnail.equals("null")) {
                                thumbnail = videoItem.thumbnail;
                            }
                        }
                    }
                }
                DatabaseHelper databaseHelper = folderFragment.viewModel.database;
                Objects.requireNonNull(databaseHelper);
                // VideoListTask gets the ids on its own thread, started before the folder record
                // is written, and nothing here waits for it.
                new Thread(new VideoListTask(databaseHelper, folderName, selectedIds)).start();
                // With nothing selected size is 0, and in "new" mode a folder is still inserted
                // with size 0.
                int size = selectedVideos.size();
                if (mode.equals("new")) {
                    folderFragment.viewModel.insertFolder(new FileItem(folderName, thumbnail, size, app.util.Clock.now(), false));
                    LibraryFragment.hasMovedToNewFolder = true;
                    LibraryFragment.hasNewFolder = true;
                    LibraryFragment.hasPendingUpdate = true;
                } else {
                    // getFolderSize and getFolderImage query on the current thread. getFolderImage
                    // is reached only when the size is non-zero. An existing folder with a real
                    // thumbnail keeps it and receives only the size. Otherwise
                    // updateFolderImageAndAddSize gets the collected thumbnail, which may be null.
                    if (folderFragment.viewModel.database.folderDao.getFolderSize(folderName) != 0 && !String.valueOf(folderFragment.viewModel.database.folderDao.getFolderImage(folderName)).equals("null")) {
                        new Thread(new SingleValueUpdateTask(databaseHelper, folderName, size)).start();
                    } else {
                        folderFragment.viewModel.updateFolderImageAndAddSize(folderName, thumbnail, size);
                    }
                    // updatedFolderNames is a shared static list made on first use. "Default" is
                    // never added, and other names at most once.
                    if (LibraryFragment.updatedFolderNames == null) {
                        LibraryFragment.updatedFolderNames = new ArrayList();
                    }
                    if (!folderName.equals("Default") && !LibraryFragment.updatedFolderNames.contains(folderName)) {
                        LibraryFragment.updatedFolderNames.add(folderName);
                    }
                    LibraryFragment.hasMovedToExistingFolder = true;
                    LibraryFragment.hasPendingUpdate = true;
                }
                // position counts only kept items, so each index is the position after earlier
                // removals. With B and C selected in [A, B, C, D], index 1 is removed twice.
                Iterator it = folderFragment.videoList.iterator();
                int position = 0;
                while (it.hasNext()) {
                    VideoItem videoItem = (VideoItem) it.next();
                    if (videoItem.isSelected) {
                        videoItem.isSelected = false;
                        it.remove();
                        // The list shrinks on this thread while each removal, with its adjusted
                        // index, is handed to runOnUiThread in list order.
                        folderFragment.activity.runOnUiThread(new RemoveVideoTask(folderFragment, position));
                    } else {
                        position++;
                    }
                }
                // updateFolderThumbnail receives the number moved out, not the number left.
                folderFragment.updateFolderThumbnail(size);
                LibraryFragment.hasRemovedEntries = true;
                // Type 7 clears isNewFolderInputShown in both modes, while type 8 does so only for
                // a new folder.
                LibraryFragment.isNewFolderInputShown = false;
                dialog.dismiss();
                return;
            }
            // Type 8 moves the videos selected in the library's urlVideos to a folder like type 7,
            // but neither removes them from the list nor clears their isSelected flags.
            default: {
                LibraryFragment libraryFragment = (LibraryFragment) this.target;
                // Here mode is arg1 and folderName arg2, the reverse of type 7.
                String mode = (String) this.arg1;
                String folderName = (String) this.arg2;
                AlertDialog dialog = (AlertDialog) this.arg3;
                Objects.requireNonNull(libraryFragment);
                ArrayList selectedVideos = new ArrayList();
                ArrayList selectedIds = new ArrayList();
                String thumbnail = null;
                // Thumbnail selection follows the same first-usable rule as type 7.
                for (int i = 0; i < libraryFragment.urlVideos.size(); i++) {
                    VideoItem videoItem = libraryFragment.urlVideos.get(i);
                    if (videoItem.isSelected) {
                        selectedVideos.add(videoItem);
                        selectedIds.add(Integer.valueOf(videoItem.id));
                        if (thumbnail == null) {
                            String itemThumbnail = videoItem.thumbnail;
                            if (itemThumbnail != null && !itemThumbnail.equals("null")) {
                                thumbnail = videoItem.thumbnail;
                            }
                        }
                    }
                }
                int size = selectedVideos.size();
                if (mode.equals("new")) {
                    // Unlike type 7, a new folder here does not set hasPendingUpdate.
                    libraryFragment.viewModel.insertFolder(new FileItem(folderName, thumbnail, size, app.util.Clock.now(), false));
                    LibraryFragment.hasMovedToNewFolder = true;
                    LibraryFragment.hasNewFolder = true;
                    LibraryFragment.isNewFolderInputShown = false;
                } else {
                    // A folder made from videos without a cover has no image (null): it takes a cover like one marked "null".
                    if (libraryFragment.viewModel.database.folderDao.getFolderSize(folderName) != 0 && !String.valueOf(libraryFragment.viewModel.database.folderDao.getFolderImage(folderName)).equals("null")) {
                        DatabaseHelper databaseHelper = libraryFragment.viewModel.database;
                        Objects.requireNonNull(databaseHelper);
                        new Thread(new SingleValueUpdateTask(databaseHelper, folderName, size)).start();
                    } else {
                        libraryFragment.viewModel.updateFolderImageAndAddSize(folderName, thumbnail, size);
                    }
                    if (LibraryFragment.updatedFolderNames == null) {
                        LibraryFragment.updatedFolderNames = new ArrayList();
                    }
                    if (!folderName.equals("Default") && !LibraryFragment.updatedFolderNames.contains(folderName)) {
                        LibraryFragment.updatedFolderNames.add(folderName);
                    }
                    LibraryFragment.hasMovedToExistingFolder = true;
                    LibraryFragment.hasPendingUpdate = true;
                }
                // VideoListTask is started after the folder write is issued, the reverse of type
                // 7's order.
                DatabaseHelper databaseHelper = libraryFragment.viewModel.database;
                Objects.requireNonNull(databaseHelper);
                new Thread(new VideoListTask(databaseHelper, folderName, selectedIds)).start();
                // Of the two move jobs, only type 8 resets FolderFragment.shownFolderName.
                FolderFragment.shownFolderName = null;
                LibraryFragment.hasRemovedEntries = true;
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Built by DefaultEventSink.send with the context, then the callback, then the event.
     */
    public TransportTask(DefaultEventSink target, TransportContext arg1, TransportScheduleCallback arg2, EventInternal arg3) {
        this.type = 0;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * arg1 is the edited link, arg2 the video URL and arg3 the title, in the order case 6 reads
     * them.
     */
    public TransportTask(EditVideoUrlActivity target, String arg1, String arg2, String arg3) {
        this.type = 6;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * target provides the response, and arg1 is the handler that receives it.
     */
    public TransportTask(ResponseHandler.Callback target, ResponseHandler arg1, ResponseBuilder.Callback arg2, ResponseData arg3) {
        this.type = 1;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * arg2 is the price string placed into both billing texts.
     */
    public TransportTask(SkuDetailsListener target, TextView arg1, String arg2, Button arg3) {
        this.type = 2;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * arg1 may be null. arg2 is the URL seen and arg3 its MIME type.
     */
    public TransportTask(MainWebViewClient target, WebView arg1, String arg2, String arg3) {
        this.type = 3;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Same argument roles as the MainWebViewClient overload.
     */
    public TransportTask(UpdateWebViewClient target, WebView arg1, String arg2, String arg3) {
        this.type = 4;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * arg1 is the folder name, arg2 the image and arg3 the time added.
     */
    public TransportTask(DatabaseHelper target, String arg1, String arg2, String arg3) {
        this.type = 5;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * folderName comes first and mode second.
     */
    public TransportTask(FolderFragment target, String arg1, String arg2, AlertDialog arg3) {
        this.type = 7;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * mode comes first and folderName second, opposite to type 7. Both overloads take two Strings,
     * so swapping them still compiles.
     */
    public TransportTask(LibraryFragment target, String arg1, String arg2, AlertDialog arg3) {
        this.type = 8;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
