package app.transport;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import backend.TransportBackend;

import app.browser.BrowserFragment;
import app.browser.MainWebViewClient;
import app.browser.UpdateWebViewClient;
import app.browser.UrlEntry;

import callback.TransportCallback;

import com.google.android.material.button.MaterialButton;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.EditVideoUrlActivity;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

import compat.ResourceCompat;

import app.folder.dao.DatabaseHelper;
import app.folder.dao.DeferredCall;
import app.folder.dao.FolderViewModel;
import app.folder.dao.SingleValueUpdateTask;
import app.folder.dao.UrlTask;
import app.folder.dao.UrlTaskFull;
import app.folder.dao.UrlUpdateTask;

import app.listeners.SkuDetailsListener;

import app.model.FileItem;
import app.model.VideoItem;

import response.ResponseBuilder;
import response.ResponseData;
import response.ResponseHandler;

import runtime.EventInternal;
import runtime.RetryRequest;

import tasks.RemoveVideoTask;


import app.util.UrlUtils;

import app.videolist.FolderFragment;
import app.videolist.LibraryFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Runs one of nine unrelated tasks, chosen by type. Each constructor fixes type and the classes
 * held in target and arg1..arg3, and every cast in run() depends on that pairing, so a new task
 * needs both a constructor and a matching case.
 */
public final class TransportTask implements Runnable {
    // Selects which task run() performs; fixed by the constructor used.
    public final int type;
    /**
     * The object the task acts on. Its class is set by the constructor that matches type.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final void run() {
        // Cases are not in numeric order, and type 8 (LibraryFragment) is handled by the default
        // branch.
        switch (this.type) {
            // Records a URL reported to MainWebViewClient (arg2) in the fragment's urlList.
            // Nothing is added when isAdUrl returns true. arg3 becomes the third UrlEntry value,
            // and the page URL comes from the WebView.
            case 3: {
                MainWebViewClient mainWebViewClient = (MainWebViewClient) this.target;
                WebView webView = (WebView) this.arg1;
                String str = (String) this.arg2;
                String str2 = (String) this.arg3;
                int i = MainWebViewClient.FLAG_NONE;
                Objects.requireNonNull(mainWebViewClient);
                // A null WebView is allowed. The entry then gets a null page URL, and pendingUrl
                // is not filled from a title.
                String url = webView == null ? null : webView.getUrl();
                boolean playable = mainWebViewClient.isAdUrl(str);
                if (!playable) {
                    BrowserFragment browserFragment = mainWebViewClient.binding;
                    // A URL is added only when UrlEntry.contains finds no match, so repeated
                    // reports of the same URL add no further entries.
                    if (!UrlEntry.contains(browserFragment.urlList, str)) {
                        UrlEntry urlEntry = new UrlEntry(str, null, str2, url);
                        browserFragment.urlList.add(urlEntry);
                        // isPaused works as a one-shot flag. Only the first entry added while it
                        // is false turns the add button orange, and later entries leave the colour
                        // alone until something else resets the flag.
                        if (!browserFragment.isPaused) {
                            browserFragment.isPaused = true;
                            MaterialButton materialButton = browserFragment.addButton;
                            MainActivity mainActivity = browserFragment.mainActivity;
                            Object obj = ResourceCompat.lock;
                            materialButton.setBackgroundColor(ResourceCompat.ColorHelper.getColor(mainActivity, R.color.orange));
                        }
                    }
                }
                // pendingUrl is filled only while it is null, so the first non-null WebView's
                // title sticks. lastVisitedUrl follows pendingUrl even when it stays null.
                if (mainWebViewClient.pendingUrl == null) {
                    if (webView != null) {
                        mainWebViewClient.pendingUrl = webView.getTitle();
                    }
                    mainWebViewClient.lastVisitedUrl = mainWebViewClient.pendingUrl;
                    return;
                }
                return;
            }
            // Same steps as case 3, but for UpdateWebViewClient and UpdateUrlActivity. A change to
            // one case likely belongs in the other.
            case 4: {
                UpdateWebViewClient updateWebViewClient = (UpdateWebViewClient) this.target;
                WebView webView2 = (WebView) this.arg1;
                String str3 = (String) this.arg2;
                String str4 = (String) this.arg3;
                int i2 = UpdateWebViewClient.FLAG_NONE;
                Objects.requireNonNull(updateWebViewClient);
                String url2 = webView2 == null ? null : webView2.getUrl();
                boolean contains = updateWebViewClient.isAdUrl(str3);
                if (!contains) {
                    UpdateUrlActivity updateUrlActivity = updateWebViewClient.activity;
                    if (!UrlEntry.contains(updateUrlActivity.urlList, str3)) {
                        UrlEntry urlEntry2 = new UrlEntry(str3, null, str4, url2);
                        updateUrlActivity.urlList.add(urlEntry2);
                        if (!updateUrlActivity.isPaused) {
                            updateUrlActivity.isPaused = true;
                            MaterialButton materialButton2 = updateUrlActivity.addButton;
                            Object obj2 = ResourceCompat.lock;
                            materialButton2.setBackgroundColor(ResourceCompat.ColorHelper.getColor(updateUrlActivity, R.color.orange));
                        }
                    }
                }
                if (updateWebViewClient.pendingUrl == null) {
                    if (webView2 != null) {
                        updateWebViewClient.pendingUrl = webView2.getTitle();
                    }
                    updateWebViewClient.lastVisitedUrl = updateWebViewClient.pendingUrl;
                    return;
                }
                return;
            }
            // Type 0 runs on DefaultEventSink's executor. The callback gets null after the
            // prepared event is handed to store.persist. It gets the exception when no backend is
            // registered or when prepare or persist throws.
            case 0: {
                final DefaultEventSink defaultEventSink = (DefaultEventSink) this.target;
                final RetryRequest retryRequest = (RetryRequest) this.arg1;
                final TransportCallback callback = (TransportCallback) this.arg2;
                final EventInternal eventInternal = (EventInternal) this.arg3;
                Objects.requireNonNull(defaultEventSink);
                try {
                    TransportBackend transportBackend = defaultEventSink.backendRegistry.get(retryRequest.getBackendName());
                    if (transportBackend != null) {
                        final EventInternal prepare = transportBackend.prepare(eventInternal);
                        defaultEventSink.store.persist(new EventDeliveryTask(defaultEventSink, retryRequest, prepare));
                        callback.onResult(null);
                        return;
                    }
                    // For backend name "x" this gives "Transport backend 'x' is not registered".
                    String format = String.format("Transport backend '%s' is not registered", retryRequest.getBackendName());
                    DefaultEventSink.LOG.warning(format);
                    callback.onResult(new IllegalArgumentException(format));
                    return;
                } catch (Exception e) {
                    final String message = e.getMessage();
                    DefaultEventSink.LOG.warning("Error scheduling event " + message);
                    callback.onResult(e);
                    return;
                }
            }
            case 1: {
                ResponseHandler.Callback callback2 = (ResponseHandler.Callback) this.target;
                ResponseHandler responseHandler = (ResponseHandler) this.arg1;
                ResponseBuilder.Callback callback3 = (ResponseBuilder.Callback) this.arg2;
                ResponseData responseData = (ResponseData) this.arg3;
                // Forwards the response held by the ResponseHandler.Callback, with the builder
                // callback and data, to the handler.
                responseHandler.dispatch(callback2.response, callback3, responseData);
                return;
            }
            case 2: {
                final SkuDetailsListener skuDetailsListener = (SkuDetailsListener) this.target;
                TextView textView = (TextView) this.arg1;
                String str6 = (String) this.arg2;
                Button button = (Button) this.arg3;
                // The same arg2 string is formatted into both the title text and the button text.
                textView.setText(skuDetailsListener.activity.getResources().getString(R.string.billing_title, str6));
                button.setText(skuDetailsListener.activity.getResources().getString(R.string.purchase_for, str6));
                return;
            }
            // arg1 is the webpage link, arg2 the video URL and arg3 the title, each compared with
            // the activity's stored value. A cover change means coverImageUrl differs from
            // thumbnailUrl.
            case 6: {
                EditVideoUrlActivity editVideoUrlActivity = (EditVideoUrlActivity) this.target;
                String str7 = (String) this.arg1;
                String str8 = (String) this.arg2;
                String str9 = (String) this.arg3;
                // The favicon is recomputed only when the link changed. A YouTube video URL sets
                // the literal "youtube". An empty link leaves favIconUrl as it was, and so does a
                // failure in findIconUrl, which is only printed. This must run before the branches
                // below that pass favIconUrl.
                if (!str7.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    if (UrlUtils.isYouTubeUrl(str8)) {
                        editVideoUrlActivity.favIconUrl = "youtube";
                    } else if (!str7.isEmpty()) {
                        try {
                            editVideoUrlActivity.favIconUrl = editVideoUrlActivity.findIconUrl(str7);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                // The branches cover every non-empty mix of the four changes (cover, video, title,
                // link), one write each. Their order matters because later branches leave out
                // conditions that earlier ones already settled. For example, the branch at 231
                // checks no link, since the link-unchanged case of cover-only was taken here. When
                // nothing changed, no branch runs and no write is made.
                if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && str8.equals(editVideoUrlActivity.videoUrl) && str9.equals(editVideoUrlActivity.title) && str7.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    FolderViewModel folderViewModel = editVideoUrlActivity.viewModel;
                    int i3 = editVideoUrlActivity.videoId;
                    String str10 = editVideoUrlActivity.coverImageUrl;
                    DatabaseHelper databaseHelper = folderViewModel.database;
                    Objects.requireNonNull(databaseHelper);
                    // Each write gets a new thread, so it may still be running
                    // after finish() below.
                    new Thread(new SingleValueUpdateTask(databaseHelper, i3, str10, 2)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !str8.equals(editVideoUrlActivity.videoUrl) && str9.equals(editVideoUrlActivity.title) && str7.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    FolderViewModel folderViewModel2 = editVideoUrlActivity.viewModel;
                    int i4 = editVideoUrlActivity.videoId;
                    DatabaseHelper databaseHelper2 = folderViewModel2.database;
                    Objects.requireNonNull(databaseHelper2);
                    new Thread(new SingleValueUpdateTask(databaseHelper2, i4, str8, 0)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && str8.equals(editVideoUrlActivity.videoUrl) && !str9.equals(editVideoUrlActivity.title) && str7.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    FolderViewModel folderViewModel3 = editVideoUrlActivity.viewModel;
                    int i5 = editVideoUrlActivity.videoId;
                    DatabaseHelper databaseHelper3 = folderViewModel3.database;
                    Objects.requireNonNull(databaseHelper3);
                    new Thread(new SingleValueUpdateTask(databaseHelper3, i5, str9, 3)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && str8.equals(editVideoUrlActivity.videoUrl) && str9.equals(editVideoUrlActivity.title) && !str7.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    FolderViewModel folderViewModel4 = editVideoUrlActivity.viewModel;
                    int i6 = editVideoUrlActivity.videoId;
                    String str11 = editVideoUrlActivity.favIconUrl;
                    DatabaseHelper databaseHelper4 = folderViewModel4.database;
                    Objects.requireNonNull(databaseHelper4);
                    new Thread(new DeferredCall(databaseHelper4, i6, str7, str11, 4)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !str8.equals(editVideoUrlActivity.videoUrl) && str9.equals(editVideoUrlActivity.title) && str7.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    FolderViewModel folderViewModel5 = editVideoUrlActivity.viewModel;
                    int i7 = editVideoUrlActivity.videoId;
                    String str12 = editVideoUrlActivity.coverImageUrl;
                    DatabaseHelper databaseHelper5 = folderViewModel5.database;
                    Objects.requireNonNull(databaseHelper5);
                    new Thread(new DeferredCall(databaseHelper5, i7, str12, str8, 1)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && str8.equals(editVideoUrlActivity.videoUrl) && !str9.equals(editVideoUrlActivity.title) && str7.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    FolderViewModel folderViewModel6 = editVideoUrlActivity.viewModel;
                    int i8 = editVideoUrlActivity.videoId;
                    String str13 = editVideoUrlActivity.coverImageUrl;
                    DatabaseHelper databaseHelper6 = folderViewModel6.database;
                    Objects.requireNonNull(databaseHelper6);
                    new Thread(new DeferredCall(databaseHelper6, i8, str13, str9, 0)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && str8.equals(editVideoUrlActivity.videoUrl) && str9.equals(editVideoUrlActivity.title)) {
                    FolderViewModel folderViewModel7 = editVideoUrlActivity.viewModel;
                    int i9 = editVideoUrlActivity.videoId;
                    String str14 = editVideoUrlActivity.coverImageUrl;
                    String str15 = editVideoUrlActivity.favIconUrl;
                    DatabaseHelper databaseHelper7 = folderViewModel7.database;
                    Objects.requireNonNull(databaseHelper7);
                    new Thread(new UrlUpdateTask(databaseHelper7, i9, str14, str7, str15, 3)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !str8.equals(editVideoUrlActivity.videoUrl) && !str9.equals(editVideoUrlActivity.title) && str7.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    FolderViewModel folderViewModel8 = editVideoUrlActivity.viewModel;
                    int i10 = editVideoUrlActivity.videoId;
                    DatabaseHelper databaseHelper8 = folderViewModel8.database;
                    Objects.requireNonNull(databaseHelper8);
                    new Thread(new DeferredCall(databaseHelper8, i10, str8, str9, 2)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !str8.equals(editVideoUrlActivity.videoUrl) && str9.equals(editVideoUrlActivity.title)) {
                    FolderViewModel folderViewModel9 = editVideoUrlActivity.viewModel;
                    int i11 = editVideoUrlActivity.videoId;
                    folderViewModel9.updateVideoAndLink(i11, str8, str7, editVideoUrlActivity.favIconUrl);
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && str8.equals(editVideoUrlActivity.videoUrl) && !str9.equals(editVideoUrlActivity.title)) {
                    FolderViewModel folderViewModel10 = editVideoUrlActivity.viewModel;
                    int i12 = editVideoUrlActivity.videoId;
                    String str16 = editVideoUrlActivity.favIconUrl;
                    DatabaseHelper databaseHelper9 = folderViewModel10.database;
                    Objects.requireNonNull(databaseHelper9);
                    new Thread(new UrlUpdateTask(databaseHelper9, i12, str9, str7, str16, 1)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !str8.equals(editVideoUrlActivity.videoUrl) && !str9.equals(editVideoUrlActivity.title) && str7.equals(editVideoUrlActivity.webpageLinkUrl)) {
                    FolderViewModel folderViewModel11 = editVideoUrlActivity.viewModel;
                    int i13 = editVideoUrlActivity.videoId;
                    String str17 = editVideoUrlActivity.coverImageUrl;
                    DatabaseHelper databaseHelper10 = folderViewModel11.database;
                    Objects.requireNonNull(databaseHelper10);
                    new Thread(new UrlUpdateTask(databaseHelper10, i13, str17, str8, str9, 2)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !str8.equals(editVideoUrlActivity.videoUrl) && str9.equals(editVideoUrlActivity.title)) {
                    FolderViewModel folderViewModel12 = editVideoUrlActivity.viewModel;
                    int i14 = editVideoUrlActivity.videoId;
                    folderViewModel12.updateCoverVideoAndLink(i14, editVideoUrlActivity.coverImageUrl, str8, str7, editVideoUrlActivity.favIconUrl);
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && str8.equals(editVideoUrlActivity.videoUrl)) {
                    FolderViewModel folderViewModel13 = editVideoUrlActivity.viewModel;
                    int i15 = editVideoUrlActivity.videoId;
                    String str18 = editVideoUrlActivity.coverImageUrl;
                    String str19 = editVideoUrlActivity.favIconUrl;
                    DatabaseHelper databaseHelper11 = folderViewModel13.database;
                    Objects.requireNonNull(databaseHelper11);
                    new Thread(new UrlTask(databaseHelper11, i15, str18, str9, str7, str19, 2)).start();
                } else if (editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl) && !str8.equals(editVideoUrlActivity.videoUrl)) {
                    FolderViewModel folderViewModel14 = editVideoUrlActivity.viewModel;
                    int i16 = editVideoUrlActivity.videoId;
                    String str20 = editVideoUrlActivity.favIconUrl;
                    DatabaseHelper databaseHelper12 = folderViewModel14.database;
                    Objects.requireNonNull(databaseHelper12);
                    new Thread(new UrlTask(databaseHelper12, i16, str8, str9, str7, str20, 1)).start();
                } else if (!editVideoUrlActivity.coverImageUrl.equals(editVideoUrlActivity.thumbnailUrl)) {
                    FolderViewModel folderViewModel15 = editVideoUrlActivity.viewModel;
                    int i17 = editVideoUrlActivity.videoId;
                    String str21 = editVideoUrlActivity.coverImageUrl;
                    String str22 = editVideoUrlActivity.favIconUrl;
                    DatabaseHelper databaseHelper13 = folderViewModel15.database;
                    Objects.requireNonNull(databaseHelper13);
                    new Thread(new UrlTaskFull(databaseHelper13, i17, str21, str8, str9, str7, str22)).start();
                }
                // Set on every path, including when nothing changed, before the activity closes.
                LibraryFragment.needsSelectionReset = true;
                System.out.println("Video saved");
                editVideoUrlActivity.finish();
                return;
            }
            case 5: {
                DatabaseHelper databaseHelper14 = (DatabaseHelper) this.target;
                String str23 = (String) this.arg1;
                String str24 = (String) this.arg2;
                String str25 = (String) this.arg3;
                // Runs the DAO update on whichever thread executes this task.
                databaseHelper14.folderDao.incrementFolderSizeWithImage(str23, str24, str25);
                return;
            }
            // Moves the selected videos of the shown folder into folder arg1. arg2 equal to "new"
            // creates a FileItem; any other value updates or inserts a folder row. The dialog in
            // arg3 is dismissed at the end.
            case 7: {
                FolderFragment folderFragment = (FolderFragment) this.target;
                String str26 = (String) this.arg1;
                String str27 = (String) this.arg2;
                androidx.appcompat.app.d_2 dVar = (androidx.appcompat.app.d_2) this.arg3;
                String str28 = FolderFragment.shownFolderName;
                Objects.requireNonNull(folderFragment);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                String str29 = null;
                // Gathers selected items and their ids. The folder thumbnail is the first selected
                // thumbnail that is neither null nor the literal "null". For thumbnails [null,
                // "null", "a.jpg", "b.jpg"] it is "a.jpg", and with no usable one it stays null.
                for (int i19 = 0; i19 < folderFragment.videoList.size(); i19++) {
                    VideoItem videoItem = (VideoItem) folderFragment.videoList.get(i19);
                    if (videoItem.isSelected) {
                        arrayList.add(videoItem);
                        arrayList2.add(Integer.valueOf(videoItem.id));
                        if (str29 == null) {
                            String str30 = videoItem.thumbnail;
                            if (str30 != null && !str30.equals("null")) {
                                str29 = videoItem.thumbnail;
                            }
                        }
                    }
                }
                DatabaseHelper databaseHelper19 = folderFragment.viewModel.database;
                Objects.requireNonNull(databaseHelper19);
                new Thread(new androidx.emoji2.text.e_2(databaseHelper19, str26, arrayList2)).start();
                // Number of moved videos. It can be 0, and the steps below still run.
                int size = arrayList.size();
                if (str27.equals("new")) {
                    folderFragment.viewModel.insertFolder(new FileItem(str26, str29, size, app.util.Clock.now(), false));
                    LibraryFragment.hasPendingRemoteAdd = true;
                    LibraryFragment.isListRefreshing = true;
                    LibraryFragment.hasPendingUpdate = true;
                } else {
                    // getFolderSize and getFolderImage query on the current thread. getFolderImage
                    // is reached only when the size is non-zero. An existing folder with a real
                    // thumbnail keeps it and receives only the size. Otherwise
                    // updateFolderImageAndAddSize gets the collected thumbnail, which may be null.
                    if (folderFragment.viewModel.database.folderDao.getFolderSize(str26) != 0 && !String.valueOf(folderFragment.viewModel.database.folderDao.getFolderImage(str26)).equals("null")) {
                        FolderViewModel folderViewModel16 = folderFragment.viewModel;
                        DatabaseHelper databaseHelper15 = folderViewModel16.database;
                        Objects.requireNonNull(databaseHelper15);
                        new Thread(new SingleValueUpdateTask(databaseHelper15, str26, size)).start();
                    } else {
                        folderFragment.viewModel.updateFolderImageAndAddSize(str26, str29, size);
                    }
                    if (LibraryFragment.renamedTitles == null) {
                        LibraryFragment.renamedTitles = new ArrayList();
                    }
                    // "Default" is never added, and each other name is added at most once.
                    if (!str26.equals("Default") && !LibraryFragment.renamedTitles.contains(str26)) {
                        LibraryFragment.renamedTitles.add(str26);
                    }
                    LibraryFragment.hasPendingLocalAdd = true;
                    LibraryFragment.hasPendingUpdate = true;
                    str26.equals("Default");
                }
                // i20 counts only kept items, so each index is the position after earlier
                // removals. With B and C selected in [A, B, C, D], index 1 is removed twice.
                Iterator it = folderFragment.videoList.iterator();
                int i20 = 0;
                while (it.hasNext()) {
                    VideoItem videoItem2 = (VideoItem) it.next();
                    if (videoItem2.isSelected) {
                        videoItem2.isSelected = false;
                        it.remove();
                        folderFragment.activity.runOnUiThread(new RemoveVideoTask(folderFragment, i20));
                    } else {
                        i20++;
                    }
                }
                // size is the count of videos taken out above.
                folderFragment.updateFolderThumbnail(size);
                LibraryFragment.isFirstResume = true;
                LibraryFragment.isSortChanged = false;
                dVar.dismiss();
                return;
            }
            // Type 8. Here arg1 is the mode compared with "new" and arg2 the folder name, the
            // reverse of type 7.
            default: {
                LibraryFragment libraryFragment = (LibraryFragment) this.target;
                String str31 = (String) this.arg1;
                String str32 = (String) this.arg2;
                androidx.appcompat.app.d_2 dVar2 = (androidx.appcompat.app.d_2) this.arg3;
                boolean z = LibraryFragment.hasPendingUpdate;
                Objects.requireNonNull(libraryFragment);
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                String str33 = null;
                // Same selection and thumbnail rule as in type 7. Selected items are neither
                // removed from urlVideos nor unselected here.
                for (int i22 = 0; i22 < libraryFragment.urlVideos.size(); i22++) {
                    VideoItem videoItem3 = (VideoItem) libraryFragment.urlVideos.get(i22);
                    if (videoItem3.isSelected) {
                        arrayList3.add(videoItem3);
                        arrayList4.add(Integer.valueOf(videoItem3.id));
                        if (str33 == null) {
                            String str34 = videoItem3.thumbnail;
                            if (str34 != null && !str34.equals("null")) {
                                str33 = videoItem3.thumbnail;
                            }
                        }
                    }
                }
                int size2 = arrayList3.size();
                if (str31.equals("new")) {
                    libraryFragment.viewModel.insertFolder(new FileItem(str32, str33, size2, app.util.Clock.now(), false));
                    LibraryFragment.hasPendingRemoteAdd = true;
                    LibraryFragment.isListRefreshing = true;
                    LibraryFragment.isSortChanged = false;
                } else {
                    // A folder made from videos without a cover has no image (null): it takes a cover like one marked "null".
                    if (libraryFragment.viewModel.database.folderDao.getFolderSize(str32) != 0 && !String.valueOf(libraryFragment.viewModel.database.folderDao.getFolderImage(str32)).equals("null")) {
                        FolderViewModel folderViewModel18 = libraryFragment.viewModel;
                        DatabaseHelper databaseHelper16 = folderViewModel18.database;
                        Objects.requireNonNull(databaseHelper16);
                        new Thread(new SingleValueUpdateTask(databaseHelper16, str32, size2)).start();
                    } else {
                        libraryFragment.viewModel.updateFolderImageAndAddSize(str32, str33, size2);
                    }
                    if (LibraryFragment.renamedTitles == null) {
                        LibraryFragment.renamedTitles = new ArrayList();
                    }
                    if (!str32.equals("Default") && !LibraryFragment.renamedTitles.contains(str32)) {
                        LibraryFragment.renamedTitles.add(str32);
                    }
                    LibraryFragment.hasPendingLocalAdd = true;
                    LibraryFragment.hasPendingUpdate = true;
                }
                FolderViewModel folderViewModel20 = libraryFragment.viewModel;
                DatabaseHelper databaseHelper17 = folderViewModel20.database;
                Objects.requireNonNull(databaseHelper17);
                new Thread(new androidx.emoji2.text.e_2(databaseHelper17, str32, arrayList4)).start();
                // Cleared so no folder is treated as shown after the move.
                FolderFragment.shownFolderName = null;
                LibraryFragment.isFirstResume = true;
                dVar2.dismiss();
                return;
            }
        }
    }

    /**
     * Type 0, built by DefaultEventSink.send. Note the callback comes before the event.
     */
    public TransportTask(DefaultEventSink target, RetryRequest arg1, TransportCallback arg2, EventInternal arg3) {
        this.type = 0;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Type 6: link, video URL, title, in that order.
     */
    public TransportTask(EditVideoUrlActivity target, String arg1, String arg2, String arg3) {
        this.type = 6;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public TransportTask(ResponseHandler.Callback target, ResponseHandler arg1, ResponseBuilder.Callback arg2, ResponseData arg3) {
        this.type = 1;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Type 2: arg2 is the string formatted into both texts.
     */
    public TransportTask(SkuDetailsListener target, TextView arg1, String arg2, Button arg3) {
        this.type = 2;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public TransportTask(MainWebViewClient target, WebView arg1, String arg2, String arg3) {
        this.type = 3;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public TransportTask(UpdateWebViewClient target, WebView arg1, String arg2, String arg3) {
        this.type = 4;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public TransportTask(DatabaseHelper target, String arg1, String arg2, String arg3) {
        this.type = 5;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Type 7: arg1 folder name, arg2 mode ("new" creates), arg3 dialog to dismiss.
     */
    public TransportTask(FolderFragment target, String arg1, String arg2, androidx.appcompat.app.d_2 arg3) {
        this.type = 7;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Type 8: arg1 mode, arg2 folder name. The order differs from type 7.
     */
    public TransportTask(LibraryFragment target, String arg1, String arg2, androidx.appcompat.app.d_2 arg3) {
        this.type = 8;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
