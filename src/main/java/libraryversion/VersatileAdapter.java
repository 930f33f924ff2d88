/*
 * One class serving many unrelated callback interfaces; the constructor used decides tag, and tag
 * decides what payload holds and how each callback treats it. Callbacks that switch on tag handle
 * two roles each, and the rest cast payload straight to the single type they expect. Roles include
 * a library-version registrar read by LibraryVersionsInfo, a latch released by task listeners, a
 * composite media loader over child loaders, Cast and Play services binder calls, a settings
 * parser, a content loader and a Crashlytics breadcrumb receiver. Nothing checks tag before a
 * cast, so calling a method meant for another role throws ClassCastException once its cast runs.
 */
package libraryversion;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.util.ArrayMap;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.CastApiCall;
import com.google.android.gms.cast.CastRequest;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastSessionLaunchListener;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.internal.AnalyticsClient;
import com.google.android.gms.cast.internal.AnalyticsEventTransformer;
import com.google.android.gms.cast.internal.AnalyticsTransportFactory;
import com.google.android.gms.cast.internal.CastApiClient;
import com.google.android.gms.cast.internal.CastDeviceClient;
import com.google.android.gms.cast.internal.CastDeviceControllerProxy;
import com.google.android.gms.cast.internal.CastFeatures;
import com.google.android.gms.cast.internal.FeatureUsageAnalytics;
import com.google.android.gms.cast.internal.FeatureUsageEvent;
import com.google.android.gms.cast.internal.FetchDictionariesCall;
import com.google.android.gms.cast.internal.ImageLoadedCallback;
import com.google.android.gms.cast.internal.ImageViewBinder;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.ParcelWriter;
import com.google.android.gms.cast.internal.SessionStore;
import com.google.android.gms.cast.internal.SettableFuture;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConfigurationContentLoader;
import com.google.android.gms.common.internal.ParcelHelper;
import com.google.android.gms.common.internal.ServiceApi;
import com.google.android.gms.common.internal.ServiceClient;
import com.google.android.gms.common.internal.ServiceProxy;
import com.google.android.gms.common.internal.StringPairRequest;
import com.google.android.gms.common.internal.TaskCallbackBinder;
import com.google.android.gms.common.internal.ValueLoader;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.ErrorCallback;
import com.google.android.gms.internal.ads.InternalValue;
import com.google.android.gms.internal.ads.InternalValueCallback;
import com.google.android.gms.internal.ads.InternalValueReceiver;
import com.google.android.gms.internal.ads.LatencyCallback;
import com.google.android.gms.internal.ads.ReportingLoader;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform;
import com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform;
import com.google.firebase.platforminfo.LibraryVersionSpec;

import app.data.holder.ComponentHolderImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import org.json.JSONException;
import org.json.JSONObject;

public class VersatileAdapter implements ResourceTranscoder, SequenceableLoader,
        InternalValueCallback, LatencyCallback, ErrorCallback, ImageLoadedCallback, OnSuccessListener, OnCanceledListener, RemoteCall,
        OnCompleteListener, ValueLoader, OnFailureListener, AnalyticsEventReceiver, BreadcrumbSource {
    /**
     * Holds the shared library-version registrar; volatile so that the double-checked creation in
     * LibraryVersionComponent hands other threads a fully built instance.
     */
    public static volatile VersatileAdapter instance;
    // selects the role this instance plays; set by the constructor
    public int tag;
    /**
     * Its runtime type follows tag, for example a HashSet, a CountDownLatch or an array of
     * loaders, and every callback casts it to the type it expects.
     */
    public Object payload;

    public VersatileAdapter(int tag) {
        this.tag = tag;
        switch (tag) {
            // Although default is written first, the listed cases still match, so this branch runs
            // only for unlisted tags such as 0.
            default:
                // Holds LibraryVersionSpec entries for the registrar role, read through
                // getLibraryVersions.
                this.payload = new HashSet<>();
                return;
            case 20:
                // same pool as VersatileAdapter(5, 5L, TimeUnit.MINUTES)
                this.payload = new RealConnectionPool(TaskRunner.INSTANCE, 5,
                        5L, TimeUnit.MINUTES);
                return;
            // Tag 18 leaves payload null until registerBreadcrumbHandler stores a handler.
            case 18:
                return;
            case 17:
                // A count of one: a single countDown from onCanceled, or from the default branch of
                // onSuccess or onFailure, releases every waiter.
                this.payload = new CountDownLatch(1);
                return;
            // As the last case, tag 4 needs no return, and a SparseArray becomes its payload.
            case 4:
                this.payload = new SparseArray<>();
        }
    }

    /**
     * Delegates to the RealConnectionPool constructor, so this instance always has tag 20.
     */
    public VersatileAdapter(int maxIdle, long keepAlive, TimeUnit timeUnit) {
        this(new RealConnectionPool(TaskRunner.INSTANCE, maxIdle, keepAlive, timeUnit));
    }

    /**
     * Each single-argument constructor fixes the tag for its payload type and bypasses the switch
     * above.
     */
    public VersatileAdapter(CastContext payload) {
        this.tag = 10;
        this.payload = payload;
    }

    public VersatileAdapter(CastSessionLaunchListener payload) {
        this.tag = 11;
        this.payload = payload;
    }

    public VersatileAdapter(Resources payload) {
        this.tag = 2;
        this.payload = payload;
    }

    public VersatileAdapter(UIMediaController payload) {
        this.tag = 9;
        this.payload = payload;
    }

    public VersatileAdapter(ConfigurationContentLoader payload) {
        this.tag = 16;
        this.payload = payload;
    }

    public VersatileAdapter(CastApiCall payload) {
        this.tag = 12;
        this.payload = payload;
    }

    public VersatileAdapter(RealConnectionPool payload) {
        this.tag = 20;
        this.payload = payload;
    }

    public VersatileAdapter(ReportingLoader payload) {
        this.tag = 6;
        this.payload = payload;
    }

    public VersatileAdapter(CurrentTimeProvider payload) {
        this.tag = 19;
        this.payload = payload;
    }

    public VersatileAdapter(NativeAdView payload) {
        this.tag = 7;
        this.payload = payload;
    }

    public VersatileAdapter(InternalValueReceiver payload) {
        this.tag = 5;
        this.payload = payload;
    }

    public VersatileAdapter(ServiceApi payload) {
        this.tag = 13;
        this.payload = payload;
    }

    public VersatileAdapter(SessionStore payload) {
        this.tag = 14;
        this.payload = payload;
    }

    public VersatileAdapter(ImageViewBinder payload) {
        this.tag = 15;
        this.payload = payload;
    }

    /**
     * Tag 3 holds an array of children that isLoading, getNextLoadPositionUs, getBufferedPositionUs,
     * continueLoading and reevaluateBuffer fan out to.
     */
    public VersatileAdapter(SequenceableLoader[] loaders) {
        this.tag = 3;
        this.payload = loaders;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // Tag 9 forwards the bitmap. Every other tag assumes an ImageViewBinder payload and ignores a null
        // bitmap.
        switch (this.tag) {
            case 9: {
                UIMediaController controller = (UIMediaController) this.payload;
                Logger logger = UIMediaController.LOGGER;
                controller.showImage(bitmap, 3);
                return;
            }
            default:
                if (bitmap != null) {
                    View placeholder = ((ImageViewBinder) this.payload).placeholderView;
                    // The placeholder view is optional, but the image view is shown and given the
                    // bitmap either way.
                    if (placeholder != null) {
                        placeholder.setVisibility(View.INVISIBLE);
                    }
                    ((ImageViewBinder) this.payload).imageView.setVisibility(View.VISIBLE);
                    ((ImageViewBinder) this.payload).imageView.setImageBitmap(bitmap);
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.tag) {
            // For tag 10, result is a Bundle of Cast flags, and nothing is set up unless at least
            // one analytics flag is true.
            case 10: {
                CastContext analytics = (CastContext) this.payload;
                Bundle bundle = (Bundle) result;
                Logger analyticsLogger = CastContext.LOGGER;
                // Missing keys read as false, so an empty bundle sets nothing up.
                boolean sessionAnalytics = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED");
                boolean featureUsageAnalytics = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED");
                if (sessionAnalytics || featureUsageAnalytics) {
                    String packageName = analytics.applicationContext.getPackageName();
                    Locale locale = Locale.ROOT;
                    Context context = analytics.applicationContext;
                    // The preference file name is the package name joined to a fixed suffix, so
                    // "a.b" gives "a.b.client_cast_analytics_data"; Locale.ROOT keeps the
                    // formatting independent of the device locale.
                    String prefsName = String.format(locale, "%s.%s", new Object[]{context.getPackageName(), "client_cast_analytics_data"});
                    // The transport runtime has to be initialized before getInstance is used on
                    // the next line.
                    TransportRuntime.initialize(analytics.applicationContext);
                    AnalyticsTransportFactory transportFactory = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE);
                    AnalyticsEventTransformer transformer = AnalyticsEventTransformer.INSTANCE;
                    final Transport transport = transportFactory.getTransport("CAST_SENDER_SDK", new Encoding("proto"), transformer);
                    // A missing key reads as 0L and is handed to the client as is.
                    long uploadMode = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE");
                    SharedPreferences sharedPreferences = analytics.applicationContext.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    // The session and feature-usage paths below share one AnalyticsClient and one
                    // preference file.
                    AnalyticsClient analyticsClient = new AnalyticsClient(sharedPreferences, transport, uploadMode);
                    if (sessionAnalytics) {
                        CastApiClient castApi = new CastApiClient(context);
                        String[] strArr = new String[]{"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                                "com.google.android.gms.cast"
                                        + ".DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                        TaskApiCall.Builder callBuilder = new TaskApiCall.Builder<>();
                        callBuilder.remoteCall = new FetchDictionariesCall(castApi, strArr);
                        // The call requires the dictionaries feature and does not try to resolve
                        // it automatically if the service lacks it.
                        callBuilder.features = new Feature[]{CastFeatures.DICTIONARIES};
                        callBuilder.autoResolveMissingFeatures = false;
                        callBuilder.methodKey = 8426;
                        // The dictionaries arrive asynchronously: the listener gets them on the
                        // main thread when the task succeeds, and no failure listener is
                        // registered.
                        Task task = castApi.doApiCall(0, callBuilder.build());
                        AnalyticsTransportFactory listener = new AnalyticsTransportFactory(analytics, analyticsClient,
                                sharedPreferences);
                        TaskImpl taskImpl = (TaskImpl) task;
                        taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                    }
                    if (featureUsageAnalytics) {
                        Logger usageLogger = FeatureUsageAnalytics.LOGGER;
                        // The class lock lets only one FeatureUsageAnalytics be created; later
                        // calls keep the first instance and the arguments it was built with.
                        synchronized (FeatureUsageAnalytics.class) {
                            if (FeatureUsageAnalytics.instance == null) {
                                FeatureUsageAnalytics.instance = new FeatureUsageAnalytics(sharedPreferences, analyticsClient, packageName);
                            }
                            FeatureUsageAnalytics instantiate = FeatureUsageAnalytics.instance;
                        }
                        // Recorded on every successful call that has the flag set, after the
                        // instance is known to exist.
                        FeatureUsageAnalytics.recordFeatureUsage(FeatureUsageEvent.CAST_CONTEXT);
                    }
                }
                return;
            }
            default:
                ((CountDownLatch) this.payload).countDown();
                return;
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // Replaces payload whatever the tag is, so later onEvent calls forward to this handler.
        this.payload = breadcrumbHandler;
        // The message is logged only when Log.DEBUG is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for " +
                    "breadcrumbs", null);
        }
    }

    /**
     * Builds an object with "name" set to eventName and "parameters" holding one entry per bundle
     * key; for example "login" with method=email gives name "login" and parameters
     * {"method":"email"}. A non-finite double value makes put throw JSONException.
     */
    public static String buildEventJson(String eventName, Bundle parameters)
            throws JSONException {
        JSONObject eventObject = new JSONObject();
        JSONObject parametersObject = new JSONObject();
        Iterator<String> iterator = parameters.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            parametersObject.put(key, parameters.get(key));
        }
        eventObject.put("name", eventName);
        eventObject.put("parameters", parametersObject);
        return eventObject.toString();
    }

    @Override
    public void onEvent(String eventName, Bundle bundle) {
        // A null payload, as with tag 18 before registration, makes this drop events silently.
        BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) this.payload;
        if (breadcrumbHandler != null) {
            try {
                String eventJson = buildEventJson(eventName, bundle);
                // A fixed prefix marks the breadcrumb text ahead of the JSON.
                breadcrumbHandler.handleBreadcrumb("$A$:" + eventJson);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase " +
                        "Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void onComplete(Task task) {
        // For tag 11, the task is forwarded to the launch listener's session with the label
        // "launchApplication".
        CastSession.handleLaunchResult(((CastSessionLaunchListener) this.payload).session, "launchApplication", task);
    }

    public Set<LibraryVersionSpec> getLibraryVersions() {
        // Locking on the set itself excludes any writer that locks the same set; the result is a
        // read-only view backed by the set, not a copy, so later additions show through it.
        synchronized ((Set) this.payload) {
            return Collections.unmodifiableSet((Set) this.payload);
        }
    }

    /**
     * Elapsed time is wall-clock milliseconds since startTime, so a start of 1000 read at 1250
     * reports 250.
     */
    @Override
    public void onLatency(int code, long startTime) {
        ReportingLoader provider = (ReportingLoader) this.payload;
        provider.reporter.reportLatency(code, System.currentTimeMillis() - startTime);
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.tag) {
            case 14: {
                // Tag 14 logs the failure and cancels any pending store, and every other tag
                // releases the tag 17 latch.
                SessionStore sessionStore = (SessionStore) this.payload;
                Logger logger = SessionStore.LOGGER;
                Object[] objArr = new Object[0];
                Log.w(logger.tag, logger.format("Error storing session", objArr), exception);
                SettableFuture pending = sessionStore.pendingStore;
                // A null pendingStore means no store is waiting, so only the warning is logged.
                if (pending != null) {
                    pending.cancel(false);
                }
                return;
            }
            default:
                ((CountDownLatch) this.payload).countDown();
                return;
        }
    }

    public ComponentHolderImpl parseSettings(JSONObject settingsJson) throws JSONException {
        // version 3 settings have their own parser, every other version uses the default one
        return (settingsJson.getInt("settings_version") != 3 ? new DefaultSettingsJsonTransform(9) : new SettingsV3JsonTransform(12)).parse((CurrentTimeProvider) this.payload, settingsJson);
    }

    @Override
    public Object load() {
        // For tag 16, each row supplies a key from column 0 and a value from column 1.
        ConfigurationContentLoader source = (ConfigurationContentLoader) this.payload;
        Cursor cursor = source.contentResolver.query(source.uri, ConfigurationContentLoader.COLUMNS, null, null, null);
        Map emptyMap = Collections.emptyMap();
        // A null cursor or zero rows returns Collections.emptyMap(), which cannot be modified.
        if (cursor != null) {
            try {
                int count = cursor.getCount();
                if (count != 0) {
                    // Up to 256 rows use an ArrayMap. Larger results get a HashMap with load factor 1.0
                    // that never resizes while filling, e.g. 300 rows fit capacity 512.
                    Map values = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        // A repeated key keeps the value from the last row read.
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                    emptyMap = values;
                }
            } finally {
                // Closing in finally releases the cursor even when reading a row throws.
                cursor.close();
            }
        }
        return emptyMap;
    }

    /**
     * Same elapsed-time rule as onLatency; the three middle arguments are passed as null and
     * detail goes last.
     */
    @Override
    public void onError(int code, long startTime, String detail) {
        ((ReportingLoader) this.payload).reporter.reportError(code, System.currentTimeMillis() - startTime, null, null, null, detail);
    }

    /**
     * For tag 5, each value goes straight to the receiver.
     */
    @Override
    public void onValue(InternalValue value) {
        ((InternalValueReceiver) this.payload).receive(value);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        // For tag 2, the bitmap resource is wrapped so that the BitmapDrawable is created only
        // when requested, using the stored Resources; options are ignored.
        return LazyBitmapDrawableResource.obtain((Resources) this.payload, resource);
    }

    @Override
    public boolean isLoading() {
        // For tag 3, this is true as soon as one child is loading, and an empty array gives false.
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.payload;
        for (SequenceableLoader child : loaders) {
            // Returns at the first loading child, so later children are not asked.
            if (child.isLoading())
                return true;
        }
        return false;
    }

    @Override
    public long getNextLoadPositionUs() {
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.payload;
        long min = Long.MAX_VALUE;
        for (SequenceableLoader child : loaders) {
            long value = child.getNextLoadPositionUs();
            // Long.MIN_VALUE marks a child with nothing more to load, so it is left out of the
            // minimum.
            if (value != Long.MIN_VALUE) {
                min = Math.min(min, value);
            }
        }
        // If every child reported MIN_VALUE, or there are no children, min stays MAX_VALUE and
        // MIN_VALUE is returned; children at 500, MIN_VALUE and 300 give 300.
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public long getBufferedPositionUs() {
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.payload;
        // Same reduction as getNextLoadPositionUs, applied to each child's getBufferedPositionUs value.
        long min = Long.MAX_VALUE;
        for (SequenceableLoader child : loaders) {
            long value = child.getBufferedPositionUs();
            if (value != Long.MIN_VALUE) {
                min = Math.min(min, value);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public boolean continueLoading(long time) {
        // Repeats passes until one pass makes no progress, reading getNextLoadPositionUs again before each pass.
        // Returns whether any pass made progress.
        boolean madeProgress = false;
        boolean progressThisPass;
        do {
            long next = getNextLoadPositionUs();
            // MIN_VALUE means every child has finished, so the loop stops and reports the progress
            // made so far.
            if (next == Long.MIN_VALUE) {
                return madeProgress;
            }
            SequenceableLoader[] loaders = (SequenceableLoader[]) this.payload;
            progressThisPass = false;
            for (SequenceableLoader child : loaders) {
                long childNext = child.getNextLoadPositionUs();
                // A child loads if it sits at the earliest next position or its next position is
                // at or before time; with time 400 and children at 300, 350 and 900, the first two
                // load and the third waits.
                if (childNext == next || (childNext != Long.MIN_VALUE && childNext <= time)) {
                    // Because |= evaluates its right side, every matching child is called even
                    // after an earlier one reports progress.
                    progressThisPass |= child.continueLoading(time);
                }
            }
            madeProgress |= progressThisPass;
        } while (progressThisPass);
        return madeProgress;
    }

    @Override
    public void reevaluateBuffer(long time) {
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.payload;
        for (SequenceableLoader child : loaders) {
            // Forwarded to every child without filtering.
            child.reevaluateBuffer(time);
        }
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        try {
            switch (this.tag) {
                case 12: {
                    // For tag 12, the request is sent, then a second call carrying only the
                    // interface token, and the task is completed with null right away because
                    // one-way transactions return no reply.
                    CastApiCall session = (CastApiCall) this.payload;
                    BaseGmsClient client = (CastDeviceClient) arg1;
                    TaskCompletionSource completion = (TaskCompletionSource) arg2;
                    BaseProxy service = (CastDeviceControllerProxy) client.getService();
                    CastRequest request = session.request;
                    Parcel data = service.obtainAndWriteInterfaceToken();
                    ParcelWriter.writeParcelable(data, request);
                    service.transactOneway(18, data);
                    BaseProxy followUpService = (CastDeviceControllerProxy) client.getService();
                    followUpService.transactOneway(17, followUpService.obtainAndWriteInterfaceToken());
                    completion.task.setResult(null);
                    return;
                }
                default: {
                    // For tag 13 and any unlisted tag, the task is not completed here: it goes to
                    // the callback binder written into the parcel.
                    ServiceApi owner = (ServiceApi) this.payload;
                    BaseGmsClient client = (ServiceClient) arg1;
                    TaskCompletionSource task = (TaskCompletionSource) arg2;
                    ServiceProxy service = (ServiceProxy) client.getService();
                    StringPairRequest request = new StringPairRequest(null, null);
                    TaskCallbackBinder callback = new TaskCallbackBinder(task);
                    Parcel obtain = Parcel.obtain();
                    // The interface token lets the remote side check that the parcel targets its
                    // interface.
                    obtain.writeInterfaceToken(service.descriptor);
                    int initMarker = ParcelHelper.initMarker;
                    obtain.writeInt(1);
                    request.writeToParcel(obtain, 0);
                    obtain.writeStrongBinder(callback);
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        // Flags of 0 make this a blocking call that waits for the reply in
                        // obtain2.
                        service.remote.transact(1, obtain, obtain2, 0);
                        // readException rethrows any exception the remote side wrote into the
                        // reply.
                        obtain2.readException();
                    } finally {
                        // Both parcels are recycled even when transact or readException throws.
                        obtain.recycle();
                        obtain2.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException are rethrown as they are, even though
            // accept declares none; the leading throw only satisfies the compiler, because the
            // call never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
