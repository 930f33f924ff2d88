/*
 * Packs one deferred action into a Runnable. One of three constructors fills five final fields,
 * and run() reads them back, with kind picking the branch and each Object field cast to the type
 * that branch expects. Kinds 0 to 5 cast target to DatabaseHelper and pass the two strings and the
 * int to one update on its itemDao or folderDao. The third constructor fixes kind 6, which drives
 * one Uploader attempt and then always runs the supplied Runnable. Because the fields are set
 * once, an instance carries its arguments unchanged until run() is called.
 */
package app.folder.dao;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.CleanUpSection;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.RescheduleSection;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

// Runs one deferred database update or one upload attempt, chosen by kind.
public final class DeferredCall implements Runnable {
    /**
     * Selects the branch in run(). The two DatabaseHelper constructors need a value from 0 to 5,
     * since any other value reaches the Uploader casts in the default branch.
     */
    public final int kind;
    /**
     * The receiver of the call: a DatabaseHelper for kinds 0 to 5 and an Uploader otherwise. run()
     * casts it without checking the type.
     */
    public final Object target;
    /**
     * Holds the first string argument for kinds 0 to 5, or the TransportContext for the upload
     * branch.
     */
    public final Object first;
    /**
     * This holds the row id for kinds 0, 1, 2 and 4, the size change for kinds 3 and 5, and the
     * attempt number for the default branch.
     */
    public final int count;
    /**
     * Holds the second string argument, or for the upload branch the Runnable that the finally
     * block runs.
     */
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
                int id = this.count;
                String thumbnail = (String) this.first;
                String name = (String) this.second;
                databaseHelper.itemDao.updateThumbnailAndName(id, thumbnail, name);
                return;
            }
            case 1: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
                int id = this.count;
                String thumbnail = (String) this.first;
                String uri = (String) this.second;
                databaseHelper.itemDao.updateThumbnailAndUri(id, thumbnail, uri);
                return;
            }
            case 2: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
                int id = this.count;
                String uri = (String) this.first;
                String name = (String) this.second;
                databaseHelper.itemDao.updateUriAndName(id, uri, name);
                return;
            }
            // Kinds 3 and 5 pass the folder name first and the int last, the reverse of the
            // id-first order of the item updates. Kind 3 calls the subtracting folder update and
            // kind 5 the adding one, with the same arguments.
            case 3: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
                String name = (String) this.first;
                String image = (String) this.second;
                int count = this.count;
                databaseHelper.folderDao.updateFolderImageAndSubtractSize(name, image, count);
                return;
            }
            case 4: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
                int id = this.count;
                String referer = (String) this.first;
                String favIcon = (String) this.second;
                databaseHelper.itemDao.updateReferer(id, referer, favIcon);
                return;
            }
            case 5: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
                String name = (String) this.first;
                String image = (String) this.second;
                int count = this.count;
                databaseHelper.folderDao.updateFolderImageAndAddSize(name, image, count);
                return;
            }
            // Reached by kind 6 from the third constructor, and by any other value outside 0 to 5.
            default: {
                Uploader uploader = (Uploader) this.target;
                TransportContext transportContext = (TransportContext) this.first;
                int attempt = this.count;
                Runnable runnable = (Runnable) this.second;
                // A null uploader throws here, before the try, so the finally block is skipped and
                // the runnable is not run.
                Objects.requireNonNull(uploader);
                try {
                    SynchronizationGuard guard = uploader.guard;
                    EventStore eventStore = uploader.eventStore;
                    Objects.requireNonNull(eventStore);
                    // The clean-up section runs under the guard before the connectivity check, so
                    // it happens on every attempt whether or not the network is up.
                    guard.runCriticalSection(new CleanUpSection(eventStore));
                    // getActiveNetworkInfo() returns null when no network is active, and the check
                    // below treats null the same as not connected.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (!((activeNetworkInfo != null) && activeNetworkInfo.isConnected())) {
                        // When offline, the attempt goes to the guard with the same attempt number
                        // instead of being run now.
                        uploader.guard.runCriticalSection(new RescheduleSection(uploader, transportContext, attempt));
                    } else {
                        uploader.logAndUpdateState(transportContext, attempt);
                    }
                    return;
                } catch (SynchronizationException ignored) {
                    // A SynchronizationException in the try is swallowed, and the work scheduler gets the
                    // request with the attempt count raised by one. For example, attempt 2 goes on as 3.
                    uploader.workScheduler.schedule(transportContext, attempt + 1);
                    return;
                } finally {
                    // Runs on every exit from the try: after the offline reschedule, after a
                    // logged attempt, after the swallowed SynchronizationException, and when any
                    // other exception propagates.
                    runnable.run();
                }
            }
        }
    }

	/**
	 * This and the next constructor differ only in argument order. Swapping them would silently
	 * exchange the id or count with the strings.
	 */
	public DeferredCall(DatabaseHelper databaseHelper, int id, String first, String second, int kind) {
        this.kind = kind;
        this.target = databaseHelper;
        this.count = id;
        this.first = first;
        this.second = second;
    }

	public DeferredCall(DatabaseHelper databaseHelper, String first, String second, int count, int kind) {
        this.kind = kind;
        this.target = databaseHelper;
        this.first = first;
        this.second = second;
        this.count = count;
    }

	public DeferredCall(Uploader uploader, TransportContext transportContext, int count, Runnable runnable) {
        // Fixed at 6, which lies outside 0 to 5, so run() takes the default branch for objects
        // built by this constructor.
        this.kind = 6;
        this.target = uploader;
        this.first = transportContext;
        this.count = count;
        this.second = runnable;
    }
}
