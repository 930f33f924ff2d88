package libraryversion;

import a7.f0_2;
import a7.l_2;

import app.data.holder.ComponentHolderImpl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.j0_2;

import c7.j_2;

import c8.h4_2;
import c8.j4_2;

import f7.b0_2;
import f7.u_2;

import h5.k0_2;

import j2.n_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import m8.k_2;
import m8.m_2;
import m8.r_2;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.ParseContext;
import r2.v_2;

import v3.t_2;

import v7.ba1;
import v7.c40;
import v7.j1_2;
import v7.jq;
import v7.l22;
import v7.o22;

import x7.i_2;

import z6.y_2;

import z7.w3_2;
import z7.w_2;
import z7.x2_2;
import z7.z5_2;
import z7.z_2;

/**
 * Each method casts payload to the type its tag implies. Calling a method that belongs to another
 * tag throws ClassCastException.
 */
public class VersatileAdapter implements d3.b_2, k0_2,
        l22, ba1, jq, c7.a_2, m8.f_2, m8.d_2, j7.h_2,
        m8.e_2, j4_2, m_2, ia.b_2, ja.b_2 {
    /**
     * Assigned only while holding the class lock. Volatile lets the unlocked first read see a
     * fully built instance.
     */
    public static volatile VersatileAdapter instance;
    // selects the role this instance plays; set by the constructor
    public int tag;
    public Object payload;

    /**
     * Tags 20, 17 and 4 build their own payload and 18 leaves it null. Every other tag, including
     * 0, gets an empty HashSet.
     */
    public VersatileAdapter(int tag) {
        this.tag = tag;
        switch (tag) {
            default:
                this.payload = new HashSet<>();
                return;
            case 20:
                // same pool as VersatileAdapter(5, 5L, TimeUnit.MINUTES)
                this.payload = new hc.a_2(gc.c_2.h, 5,
                        5L, TimeUnit.MINUTES);
                return;
            case 18:
                return;
            case 17:
                // A count of one: a single countDown from i, or from the default branch of n or w,
                // releases every waiter.
                this.payload = new CountDownLatch(1);
                return;
            case 4:
                this.payload = new SparseArray<>();
        }
    }

    /**
     * Delegates to the hc.a_2 constructor, so this instance always has tag 20.
     */
    public VersatileAdapter(int maxIdle, long keepAlive, TimeUnit timeUnit) {
        this(new hc.a_2(gc.c_2.h, maxIdle, keepAlive, timeUnit));
    }

    /**
     * Each typed constructor fixes the tag that the methods below switch on. The tag must match
     * the payload type or their casts fail.
     */
    public VersatileAdapter(a7.b_2 payload) {
        this.tag = 10;
        this.payload = payload;
    }

    public VersatileAdapter(f0_2 payload) {
        this.tag = 11;
        this.payload = payload;
    }

    public VersatileAdapter(Resources payload) {
        this.tag = 2;
        this.payload = payload;
    }

    public VersatileAdapter(j_2 payload) {
        this.tag = 9;
        this.payload = payload;
    }

    public VersatileAdapter(h4_2 payload) {
        this.tag = 16;
        this.payload = payload;
    }

    public VersatileAdapter(com.google.android.gms.cast.d_2 payload) {
        this.tag = 12;
        this.payload = payload;
    }

    public VersatileAdapter(hc.a_2 payload) {
        this.tag = 20;
        this.payload = payload;
    }

    public VersatileAdapter(m6.h_2 payload) {
        this.tag = 6;
        this.payload = payload;
    }

    public VersatileAdapter(ParseContext payload) {
        this.tag = 19;
        this.payload = payload;
    }

    public VersatileAdapter(t6.e_2 payload) {
        this.tag = 7;
        this.payload = payload;
    }

    public VersatileAdapter(c40 payload) {
        this.tag = 5;
        this.payload = payload;
    }

    public VersatileAdapter(x7.j_2 payload) {
        this.tag = 13;
        this.payload = payload;
    }

    public VersatileAdapter(z7.d_2 payload) {
        this.tag = 14;
        this.payload = payload;
    }

    public VersatileAdapter(z7.h_2 payload) {
        this.tag = 15;
        this.payload = payload;
    }

    /**
     * Tag 3 holds an array of children that b, d, e, f and h fan out to.
     */
    public VersatileAdapter(k0_2[] loaders) {
        this.tag = 3;
        this.payload = loaders;
    }

    @Override
    public void B(Bitmap bitmap) {
        // Tag 9 forwards the bitmap. Every other tag assumes a z7.h_2 payload and ignores a null
        // bitmap.
        switch (this.tag) {
            case 9: {
                j_2 controller = (j_2) this.payload;
                f7.b_2 logger = j_2.A;
                controller.k(bitmap, 3);
                return;
            }
            default:
                if (bitmap != null) {
                    // Hides the optional placeholder first, then shows the bitmap in its own view.
                    View placeholder = ((z7.h_2) this.payload).e;
                    if (placeholder != null) {
                        placeholder.setVisibility(View.INVISIBLE);
                    }
                    ((z7.h_2) this.payload).b.setVisibility(View.VISIBLE);
                    ((z7.h_2) this.payload).b.setImageBitmap(bitmap);
                }
                return;
        }
    }

    @Override
    public void n(Object result) {
        switch (this.tag) {
            case 10: {
                a7.b_2 analytics = (a7.b_2) this.payload;
                Bundle bundle = (Bundle) result;
                f7.b_2 analyticsLogger = a7.b_2.i;
                // Missing keys read as false. Nothing is set up unless at least one of the two
                // flags is true.
                boolean sessionAnalytics = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED");
                boolean featureUsageAnalytics = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED");
                if (sessionAnalytics || featureUsageAnalytics) {
                    String packageName = analytics.a.getPackageName();
                    Locale locale = Locale.ROOT;
                    Context context = analytics.a;
                    // For package p the file is "p.client_cast_analytics_data". Locale.ROOT keeps
                    // the name independent of the device locale.
                    String prefsName = String.format(locale, "%s.%s", new Object[]{context.getPackageName(), "client_cast_analytics_data"});
                    t_2.b(analytics.a);
                    j0_2 transportFactory = t_2.a().c(t3.a_2.e_4);
                    l_2 transformer = l_2.o;
                    final s3.f_2 transport = transportFactory.r("CAST_SENDER_SDK", new s3.b_2("proto"), transformer);
                    // A missing upload-mode key reads as 0.
                    long uploadMode = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE");
                    SharedPreferences sharedPreferences = analytics.a.getApplicationContext().getSharedPreferences(prefsName, 0);
                    // Both branches below share this one client and this one preferences file.
                    z_2 analyticsClient = new z_2(sharedPreferences, transport, uploadMode);
                    if (sessionAnalytics) {
                        u_2 castApi = new u_2(context);
                        String[] strArr = new String[]{"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                                "com.google.android.gms.cast"
                                        + ".DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                        j7.i_2.a_2 callBuilder = new j7.i_2.a_2<>();
                        callBuilder.a = new n_2(castApi, strArr);
                        callBuilder.c = new h7.d_2[]{y_2.c};
                        callBuilder.b = false;
                        callBuilder.d = 8426;
                        m8.i_2 task = castApi.c(0, callBuilder.a());
                        j0_2 listener = new j0_2(analytics, analyticsClient,
                                sharedPreferences);
                        r_2 taskImpl = (r_2) task;
                        taskImpl.e(k_2.a, listener);
                    }
                    if (featureUsageAnalytics) {
                        f7.b_2 usageLogger = w3_2.i;
                        // The singleton is created at most once under the class lock. Later calls
                        // keep the first client and preferences.
                        synchronized (w3_2.class) {
                            if (w3_2.k == null) {
                                w3_2.k = new w3_2(sharedPreferences, analyticsClient, packageName);
                            }
                            w3_2 instantiate = w3_2.k;
                        }
                        w3_2.b(x2_2.CAST_CONTEXT);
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
    public void g(ja.a_2 provider) {
        this.payload = provider;
        // Level 3 is Log.DEBUG. The message is logged only when that level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for " +
                    "breadcrumbs", null);
        }
    }

    /**
     * Builds {"name":...,"parameters":{...}} with every bundle key copied. An empty bundle gives
     * an empty parameters object.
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
    public void p(String eventName, Bundle bundle) {
        ja.a_2 provider = (ja.a_2) this.payload;
        if (provider != null) {
            try {
                String eventJson = buildEventJson(eventName, bundle);
                // Each breadcrumb is the JSON with a "$A$:" prefix. A serialization failure drops
                // only this event.
                provider.a("$A$:" + eventJson);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase " +
                        "Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void i() {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void u(m8.i_2 task) {
        com.google.android.gms.cast.framework.a_2.q(((f0_2) this.payload).o, "launchApplication", task);
    }

    public Set<LibraryVersionSpec> getLibraryVersions() {
        // Locks on the set itself, so writers must lock the same set. The returned view is
        // read-only but still reflects later additions.
        synchronized ((Set) this.payload) {
            return Collections.unmodifiableSet((Set) this.payload);
        }
    }

    @Override
    public void x(int code, long startTime) {
        m6.h_2 provider = (m6.h_2) this.payload;
        // startTime must come from System.currentTimeMillis for the elapsed milliseconds to make
        // sense.
        provider.v.a(code, System.currentTimeMillis() - startTime);
    }

    @Override
    public void w(Exception exception) {
        switch (this.tag) {
            case 14: {
                z7.d_2 sessionStore = (z7.d_2) this.payload;
                f7.b_2 logger = z7.d_2.f;
                Object[] objArr = new Object[0];
                Log.w(logger.a, logger.e("Error storing session", objArr), exception);
                z5_2 pending = sessionStore.d;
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
        return (settingsJson.getInt("settings_version") != 3 ? new y.d_2(9) : new q2.a_2(12)).parse((ParseContext) this.payload, settingsJson);
    }

    @Override
    public Object zza() {
        h4_2 source = (h4_2) this.payload;
        Cursor cursor = source.a.query(source.b, h4_2.h, null, null, null);
        // A null cursor or zero rows yields an immutable empty map.
        Map emptyMap = Collections.emptyMap();
        if (cursor != null) {
            try {
                int count = cursor.getCount();
                if (count != 0) {
                    // Up to 256 rows use s.a_2. Larger results get a HashMap with load factor 1.0
                    // that never resizes while filling, e.g. 300 rows fit capacity 512.
                    Map values = count <= 256 ? new s.a_2(count) : new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        // Column 0 is the key and column 1 the value. A repeated key keeps the
                        // value from the last row.
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                    emptyMap = values;
                }
            } finally {
                cursor.close();
            }
        }
        return emptyMap;
    }

    @Override
    public void q(int code, long startTime, String detail) {
        ((m6.h_2) this.payload).v.e(code, System.currentTimeMillis() - startTime, null, null, null, detail);
    }

    @Override
    public void a(o22 value) {
        ((c40) this.payload).c(value);
    }

    @Override
    public v_2<BitmapDrawable> k(v_2<Bitmap> resource, o2.e_2 options) {
        return y2.t_2.e((Resources) this.payload, resource);
    }

    @Override
    public boolean b() {
        k0_2[] loaders = (k0_2[]) this.payload;
        // Returns true as soon as one child does. Children after it are not asked.
        for (k0_2 child : loaders) {
            if (child.b())
                return true;
        }
        return false;
    }

    @Override
    public long d() {
        k0_2[] loaders = (k0_2[]) this.payload;
        // Minimum over children, ignoring Long.MIN_VALUE, e.g. 40, MIN_VALUE, 25 gives 25. No
        // children, or only MIN_VALUE or MAX_VALUE results, gives MIN_VALUE.
        long min = Long.MAX_VALUE;
        for (k0_2 child : loaders) {
            long value = child.d();
            if (value != Long.MIN_VALUE) {
                min = Math.min(min, value);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public long e() {
        k0_2[] loaders = (k0_2[]) this.payload;
        // Same reduction as d, applied to each child's e value.
        long min = Long.MAX_VALUE;
        for (k0_2 child : loaders) {
            long value = child.e();
            if (value != Long.MIN_VALUE) {
                min = Math.min(min, value);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public boolean f(long time) {
        // Repeats passes until one pass makes no progress, reading d again before each pass.
        // Returns whether any pass made progress.
        boolean madeProgress = false;
        boolean progressThisPass;
        do {
            long next = d();
            if (next == Long.MIN_VALUE) {
                return madeProgress;
            }
            k0_2[] loaders = (k0_2[]) this.payload;
            progressThisPass = false;
            for (k0_2 child : loaders) {
                long childNext = child.d();
                // With time 100 and children at 80, 120 and MIN_VALUE, only the first is called.
                // The earliest child is always called, even when it is later than time.
                if (childNext == next || (childNext != Long.MIN_VALUE && childNext <= time)) {
                    progressThisPass |= child.f(time);
                }
            }
            madeProgress |= progressThisPass;
        } while (progressThisPass);
        return madeProgress;
    }

    @Override
    public void h(long time) {
        k0_2[] loaders = (k0_2[]) this.payload;
        // Every child gets the same time, in array order.
        for (k0_2 child : loaders) {
            child.h(time);
        }
    }

    @Override
    public void E(Object arg1, Object arg2) {
        try {
            // Any throwable, checked or not, leaves this method unwrapped through
            // rethrowUnchecked.
            switch (this.tag) {
                case 12: {
                    com.google.android.gms.cast.d_2 session = (com.google.android.gms.cast.d_2) this.payload;
                    l7.b_2 client = (b0_2) arg1;
                    m8.j_2 completion = (m8.j_2) arg2;
                    j1_2 service = (f7.e_2) client.w();
                    com.google.android.gms.cast.c_2 request = session.j;
                    Parcel data = service.b0();
                    w_2.d(data, request);
                    // Call 18 carries the request and call 17 follows. Completion with null
                    // happens only if both return without throwing.
                    service.S2(18, data);
                    j1_2 followUpService = (f7.e_2) client.w();
                    followUpService.S2(17, followUpService.b0());
                    completion.a.q(null);
                    return;
                }
                default: {
                    x7.j_2 owner = (x7.j_2) this.payload;
                    l7.b_2 client = (x7.c_2) arg1;
                    m8.j_2 task = (m8.j_2) arg2;
                    x7.e_2 service = (x7.e_2) client.w();
                    w6.c_2 request = new w6.c_2(null, null);
                    i_2 callback = new i_2(task);
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(service.p);
                    int initMarker = x7.b_2.a;
                    // The 1 marks the following parcelable as non-null, as AIDL marshalling
                    // expects. The token, marker, request and callback order must stay as written.
                    obtain.writeInt(1);
                    request.writeToParcel(obtain, 0);
                    obtain.writeStrongBinder(callback);
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        service.o.transact(1, obtain, obtain2, 0);
                        // Rethrows any exception the remote side reported. The finally block
                        // recycles both parcels on every path.
                        obtain2.readException();
                    } finally {
                        obtain.recycle();
                        obtain2.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
