/*
 * Bundles several unrelated roles behind one class: an int kind chosen at construction says which
 * role an instance plays, and the untyped payload holds the matching collaborator. The roles
 * include an EBML block and element parser, a keyed map of per-key event state, a menu callback
 * handler, a crash hook and a preferences holder for campaign ids. Most instance methods cast
 * payload to the type they need, so a method only works on an instance built with that payload
 * type. The map-backed methods synchronize on this instance. Several methods first check whether
 * an object is in the set c33.a, skip their work when it is, and pass any Throwable to
 * c33.a(object, throwable) instead of letting it escape. parseBlock keeps a resumable step in
 * hz8.G across calls and uses values that parseElement stores in the same hz8, such as P and B.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.pk.data.db.entity.DecorationMetaEntity;
import com.pk.data.db.entity.NicknameStyleEntity;
import com.pk.data.network.response.NetworkNicknameStyle;
import com.pk.data.serialize.RedEnvelopeTargetSerializer;
import com.pk.model.DecorationMeta;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Implements several single-callback interfaces; which callback is meaningful depends on the
 * payload an instance was built with, since each callback casts payload to its own type.
 */
public final class CacheStore implements hwa, k59, yf0, k09, zr5, qb3, ey8 {
    public static final vg4 pool = new vg4(11);
    /**
     * Kind-1 instance built through the two-argument constructor with a nine-value float array as
     * payload; toString names it by its kind.
     */
    public static final CacheStore bradford = new CacheStore(1, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public static volatile CacheStore instance = null;
    public static final pli instanceLock = new pli();
    /**
     * Set once per instance; the int constructor switches on it to pick the payload, and toString
     * special-cases kinds 1 and 22.
     */
    public final int kind;
    /**
     * Public and non-final; holds whatever the constructor chose, or null for kind 7, and is cast
     * again by every method that uses it.
     */
    public Object payload;

    /**
     * Builds the kinds whose payload is created here: 5 gets an empty HashMap for the keyed state
     * methods, 6 gets a SharedPreferences, 7 keeps a null payload, and any other value gets
     * x68.b(tu.o).
     */
    public CacheStore(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.payload = new HashMap();
                return;
            case 6:
                // Opens a fixed-name preferences file with mode 0, which is Context.MODE_PRIVATE,
                // on the object returned by mw4.a().
                SharedPreferences preferences = mw4.a().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
                // Both getClass() calls act only as null checks, throwing NullPointerException
                // before a null payload could be stored.
                preferences.getClass();
                preferences.getClass();
                this.payload = preferences;
                return;
            case 7:
                return;
            default:
                this.payload = x68.b(tu.o);
                return;
        }
    }

    /**
     * Stores obj as is, with no type or null check, so a wrong payload type only shows up later as
     * a ClassCastException in the method that casts it.
     */
    public CacheStore(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Kind 21; format.getClass() rejects null with NullPointerException before the field is set.
     */
    public CacheStore(mq7 format) {
        this.kind = 21;
        format.getClass();
        this.payload = format;
    }

    /**
     * Kind 10; links the output back to this instance through output.a, which writeMessage later
     * passes to schema.f, so the schema receives this instance as its second argument.
     */
    public CacheStore(ak2 output) {
        this.kind = 10;
        Charset charset = tj7.a;
        this.payload = output;
        output.a = this;
    }

    /**
     * Kind 11; a null timeUnit or a null lbf.l fails at getClass() before the ec4 is built from
     * the scheduler, i, j and timeUnit.
     */
    public CacheStore(int i, long j, TimeUnit timeUnit) {
        this.kind = 11;
        timeUnit.getClass();
        lbf scheduler = lbf.l;
        scheduler.getClass();
        ec4 created = new ec4(scheduler, i, j, timeUnit);
        this.payload = created;
    }

    /**
     * Kind 18; the TextView is wrapped in a new jl4 rather than stored directly.
     */
    public CacheStore(TextView textView) {
        this.kind = 18;
        this.payload = new jl4(textView);
    }

    /**
     * Writes one line to System.err made of the time, ": logging error [", the site, "]: " and the
     * message, then flushes so the line is emitted at once.
     */
    public static void logError(String str, oli data) {
        StringBuilder sb = new StringBuilder();
        // data.b is divided by one million before use as Date milliseconds, so 2,500,000 becomes 2
        // ms; integer division drops the remainder.
        Date date = new Date(data.b / 1000000);
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        zli site = data.d;
        // The site is required: when data.d is null nothing is printed and rqf.t is called with
        // the postProcess() message instead.
        if (site != null) {
            dr8.W(1, site, sb);
            sb.append("]: ").append(str);
            System.err.println(sb);
            System.err.flush();
            return;
        }
        rqf.t("cannot request log site information prior to postProcess()");
    }

    /**
     * Reads the current value of state.f while the snapshot from so8.o() is made current via
     * so8.r, then asks state.q for a result built from i, that value's j, state.d and an xh7
     * wrapping i and the value.
     */
    public static d88 resolveSnapshot(CacheStore cacheStore, int i) {
        g98 state = (g98) cacheStore.payload;
        ene snapshot = so8.o();
        Function1 observer = snapshot != null ? snapshot.e() : null;
        ene previous = so8.r(snapshot);
        z88 value;
        try {
            value = (z88) ((wne) state.f).getValue();
        } finally {
            // Runs in finally so the previous snapshot and observer are restored even when
            // getValue() throws; otherwise the reading snapshot would stay in place after the
            // call.
            so8.v(snapshot, previous, observer);
        }
        return state.q.a(i, value.j, state.d, new xh7(i, value));
    }

    /**
     * Kind-10 helper; forwards i and bytes to the ak2 output unchanged.
     */
    public final void writeBytes(int i, hh1 bytes) throws IOException {
        ak2 output = (ak2) this.payload;
        output.p(i, bytes);
    }

    /**
     * Window-insets callback for an AppBarLayout payload: the layout keeps the incoming insets
     * only when it fits system windows and null otherwise, and work is done only when that kept
     * value changes.
     */
    @Override // unnamed.hwa
    public final uch B(View view, uch windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.payload;
        uch windowInsetsCompat2 = appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
        if (!Objects.equals(appBarLayout.g, windowInsetsCompat2)) {
            appBarLayout.g = windowInsetsCompat2;
            // Drawing is enabled only when w is set and the top inset is positive; for example, a
            // 24 px top inset with w present gives setWillNotDraw(false), while a zero inset gives
            // setWillNotDraw(true).
            appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }

        // The incoming insets are returned unchanged in every case, whether or not the stored
        // value changed.
        return windowInsetsCompat;
    }

    /**
     * Writes message between B(i, 3) and B(i, 4) on the output, with the schema running in between
     * on output.a, so the two B calls must wrap the schema call in this order.
     */
    public final void writeMessage(int i, Object obj, ood schema) throws IOException {
        ak2 output = (ak2) this.payload;
        e3 message = (e3) obj;
        output.B(i, 3);
        schema.f(message, output.a);
        output.B(i, 4);
    }


    /**
     * Removes only callbacks posted with this menu as token, which is the token k uses in
     * postAtTime, so a pending delayed action for that menu is cancelled.
     */
    @Override // unnamed.k59
    public final void a(f59 menu, MenuItem item) {
        Object obj = this.payload;
        vs1 popup = (vs1) obj;
        popup.g.removeCallbacksAndMessages(menu);
    }

    /**
     * Prefers i from the host's j when the fragment has a host in u; otherwise falls back to
     * fragment.n0().i.
     */
    @Override
    public final Object apply(Object obj) {
        Fragment fragment = (Fragment) this.payload;
        jo5 host = fragment.u;
        if (host != null) {
            return host.j.i;
        }
        return fragment.n0().i;
    }


    /**
     * Creates the codec adapter for a configuration; the API level and the optional context
     * payload decide whether the qwe(1) factory or the vli factory builds it.
     */
    @Override // unnamed.k09
    public final m09 b(be7 configuration) throws IOException {
        // Below API 31 the asynchronous adapter is only used on Amazon TV devices.
        if (Build.VERSION.SDK_INT < 31) {
            Context mediaContext = (Context) this.payload;
            // A null context counts as lacking the feature, so below API 31 it also takes the
            // qwe(1) factory.
            if (mediaContext == null || !mediaContext.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                qwe factory = new qwe(1);
                return factory.b(configuration);
            }
        }

        androidx.media3.common.b format = (androidx.media3.common.b) configuration.c;
        // The track type from format.o feeds the log text and both gj0 instances, built with
        // second arguments 1 and 3.
        int trackType = ld9.g(format.o);
        String trackDesc = o4g.w(trackType);
        odi.J("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(trackDesc));

        gj0 callback = new gj0(trackType, 1);
        gj0 state = new gj0(trackType, 3);
        vli adapterFactory = new vli(callback, state);
        // vli.b is set before the b(configuration) call that builds the adapter.
        adapterFactory.b = true;

        return adapterFactory.b(configuration);
    }


    /**
     * Empty callback; a dispatcher passed here has no effect.
     */
    public final void c(ed4 dispatcher) {
    }



    /**
     * Delegates to ro8.o with the start value f, a spec from hcd.a(0, f2, 28) and the aj3 payload;
     * a suspension marker is returned as is so the coroutine can resume later, and any other
     * result is cast to q20.
     */
    @Override // unnamed.yf0
    public final Object d(npd scope, Float f, Float f2, Function1 function1, wme continuation) {
        Object result = ro8.o(scope, f.floatValue(), hcd.a(0.0f, f2.floatValue(), 28), (aj3) this.payload, function1, continuation);
        if (result == k13.COROUTINE_SUSPENDED) {
            return result;
        }
        return (q20) result;
    }



    /**
     * Applies one fjb batch to per-key state: for each key in events.a, the q4e from getOrCreate
     * receives every event in that key's list, in list order.
     */
    public final synchronized void flushEvents(fjb events) {
        // A batch already present in c33.a is skipped entirely.
        boolean shielded = c33.a.contains(events);
        Set entries = null;
        if (!shielded) {
            try {
                Set set = events.a.entrySet();
                set.getClass();
                entries = set;
            } catch (Throwable th2) {
                c33.a(events, th2);
            }
        }
        // A failure while reading the entry set was passed to c33.a and left entries null, so the
        // method returns without applying anything.
        if (entries == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            q4e state = getOrCreate((h5) entry.getKey());
            // When getOrCreate cannot build state for a key, that key's events are dropped while
            // the other keys still proceed.
            if (state != null) {
                for (zb0 event : (List<zb0>) entry.getValue()) {
                    state.a(event);
                }
            }
        }
    }

    /**
     * Lists direct superclasses of a class descriptor: a supertype's descriptor is kept only if it
     * is a ye9, replaced by transformer.a(candidate) when that is non-null and added as is
     * otherwise; supertypes without a ye9 descriptor are left out, and order follows c().
     */
    @Override // unnamed.qb3
    public final Iterable f(Object obj) {
        vs7 transformer = (vs7) this.payload;
        ye9 classDescriptor = (ye9) obj;

        Collection supertypes = classDescriptor.m().c();
        // Acts as a null check on the supertype collection.
        supertypes.getClass();

        Iterable superclasses = (Iterable) supertypes;
        ArrayList superList = new ArrayList();

        for (x18 supertype : (Iterable<x18>) superclasses) {
            sh2 type = supertype.j0().z();
            ye9 superClass = null;
            sh2 superDescriptor = null;
            if (type != null) {
                superDescriptor = type.a();
            }

            ye9 candidate = null;
            if (superDescriptor instanceof ye9) {
                candidate = (ye9) superDescriptor;
            }

            if (candidate != null) {
                superClass = transformer.a(candidate);
                if (superClass == null) {
                    superClass = candidate;
                }
            }

            if (superClass != null) {
                superList.add(superClass);
            }
        }

        return superList;
    }



    /**
     * Handles one element with id i and size i2 for the hz8 payload. Ids 161 and 163 run a
     * resumable block reader whose step is kept in muxer.G: step 0 takes the track key, step 1
     * reads the block header and lace sizes, step 2 processes each lace. The other listed ids
     * store their bytes in the current track u or in muxer fields, and any unlisted id throws qfb.
     */
    public final void parseBlock(int i, int i2, lv4 extractorInput) throws qfb {
        hz8 muxer = (hz8) this.payload;
        a6g scratch = muxer.b;
        SparseArray tracks = muxer.c;

        a6g seekScratch = muxer.i;
        a6g blockScratch = muxer.g;

        if (i != 161 && i != 163) {
            if (i != 165) {
                if (i != 16877) {
                    if (i != 16981) {
                        if (i != 18402) {
                            if (i != 21419) {
                                if (i != 25506) {
                                    if (i == 30322) {
                                        muxer.b(i);
                                        byte[] sampleData = new byte[i2];
                                        muxer.u.v = sampleData;
                                        extractorInput.readFully(sampleData, 0, i2);
                                    } else {
                                        throw qfb.a(null, "Unexpected id: " + i);
                                    }
                                } else {
                                    muxer.b(i);
                                    byte[] privateData = new byte[i2];
                                    muxer.u.k = privateData;
                                    extractorInput.readFully(privateData, 0, i2);
                                }
                            } else {
                                // The zeroed four-byte array receives the i2 bytes at its end, so
                                // with i2 = 2 they land at indexes 2 and 3 and indexes 0 and 1
                                // stay zero; the value w() yields after G(0) becomes muxer.w.
                                Arrays.fill(seekScratch.a, (byte) 0);
                                extractorInput.readFully(seekScratch.a, 4 - i2, i2);
                                seekScratch.G(0);
                                muxer.w = (int) seekScratch.w();
                            }
                        } else {
                            byte[] masterData = new byte[i2];
                            extractorInput.readFully(masterData, 0, i2);
                            muxer.b(i);
                            muxer.u.j = new pnf(1, 0, 0, masterData);
                        }
                    } else {
                        muxer.b(i);
                        byte[] extraData = new byte[i2];
                        muxer.u.i = extraData;
                        extractorInput.readFully(extraData, 0, i2);
                    }
                } else {
                    // For this id the bytes are kept in u.N only when u.g equals one of the two
                    // listed codes; for any other u.g the i2 bytes are handed to extractorInput.o
                    // instead of being stored.
                    muxer.b(i);
                    gz8 u = muxer.u;
                    int i3 = u.g;
                    if (i3 == 1685485123 || i3 == 1685480259) {
                        byte[] masterData2 = new byte[i2];
                        u.N = masterData2;
                        extractorInput.readFully(masterData2, 0, i2);
                    } else {
                        extractorInput.o(i2);
                    }
                }
            } else if (muxer.G == 2) {
                gz8 track = (gz8) tracks.get(muxer.M);
                int i4 = muxer.P;
                a6g additionalData = muxer.n;

                if (i4 != 4 || !"V_VP9".equals(track.b)) {
                    extractorInput.o(i2);
                } else {
                    additionalData.D(i2);
                    extractorInput.readFully(additionalData.a, 0, i2);
                }
            }
        } else {
            if (muxer.G == 0) {
                muxer.M = (int) scratch.a(extractorInput, false, true, 8);
                muxer.N = scratch.c;
                muxer.I = -9223372036854775807L;
                muxer.G = 1;
                blockScratch.D(0);
            }

            gz8 track = (gz8) tracks.get(muxer.M);
            // A block for a track missing from tracks is passed over: i2 minus N bytes go to
            // extractorInput.o, and G returns to 0 for the next block.
            if (track == null) {
                extractorInput.o(i2 - muxer.N);
                muxer.G = 0;
                return;
            }

            track.X.getClass();
            if (muxer.G == 1) {
                muxer.f(extractorInput, 3);
                // Bits 1 and 2 of header byte 2 select the lacing: a byte of 0x86 gives (0x86 &
                // 0x06) >> 1 = 3, the EBML branch, while 0 means a single lace.
                int i5 = (blockScratch.a[2] & 0x06) >> 1;

                if (i5 == 0) {
                    muxer.K = 1;
                    int[] sizes = muxer.L;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    muxer.L = sizes;
                    // With one lace, its size is the element size less N and the three header
                    // bytes; for example, i2 = 100 and N = 1 give 96.
                    sizes[0] = i2 - muxer.N - 3;
                } else {
                    muxer.f(extractorInput, 4);
                    // The fourth header byte holds the lace count minus one, so 0x02 gives K = 3.
                    int extraBytes = (blockScratch.a[3] & 255) + 1;
                    muxer.K = extraBytes;
                    // L is reused across blocks and replaced only when too small, growing to twice
                    // its length or to K if that is larger; for example, length 2 with K = 7
                    // becomes a new array of 7.
                    int[] sizes = muxer.L;
                    if (sizes == null) {
                        sizes = new int[extraBytes];
                    } else if (sizes.length < extraBytes) {
                        sizes = new int[Math.max(sizes.length * 2, extraBytes)];
                    }
                    muxer.L = sizes;

                    if (i5 != 2) {
                        if (i5 == 1) {
                            // Xiph lacing: each size is a run of 255 bytes plus a final byte.
                            int index = 0;
                            // offset starts at 4 because header bytes 0 to 3 are already in use.
                            // Each size keeps adding bytes until one is below 255, so 255 then 10
                            // gives 265, and f(extractorInput, next) runs before each byte at
                            // offset is used.
                            int totalSize = 0;
                            int offset = 4;
                            int last;
                            int[] lacingData;
                            while (true) {
                                last = muxer.K - 1;
                                lacingData = muxer.L;
                                if (index >= last) {
                                    break;
                                }
                                lacingData[index] = 0;
                                while (true) {
                                    int next = offset + 1;
                                    muxer.f(extractorInput, next);
                                    int addition = blockScratch.a[offset] & 255;
                                    int newSubsize = muxer.L[index] += addition;
                                    offset = next;
                                    if (addition != 255) {
                                        totalSize += newSubsize;
                                        index++;
                                        break;
                                    }
                                }
                            }

                            // The last lace takes what remains: i2 minus N, minus the bytes up to
                            // offset, minus the total of the other laces.
                            lacingData[last] = i2 - muxer.N - offset - totalSize;
                        } else {
                            if (i5 != 3) {
                                throw qfb.a(null, "Unexpected lacing value: " + i5);
                            }
                            // EBML lacing: sizes are varints, all but the first stored as signed differences.
                            int index = 0;
                            // subSize is the index of the next varint, starting after the four
                            // header bytes; excessBytes sums every lace size except the last.
                            int excessBytes = 0;
                            int subSize = 4;
                            int last;
                            int[] lacingData;
                            while (true) {
                                last = muxer.K - 1;
                                lacingData = muxer.L;
                                if (index >= last) {
                                    break;
                                }
                                lacingData[index] = 0;
                                int next = subSize + 1;
                                muxer.f(extractorInput, next);
                                // A zero first byte has no marker bit in its eight positions, so
                                // no length can be found.
                                if (blockScratch.a[subSize] == 0) {
                                    throw qfb.a(null, "No valid varint length mask found");
                                }

                                int j = 0;
                                int varintEnd;
                                long byteValue;
                                while (true) {
                                    if (j >= 8) {
                                        byteValue = 0L;
                                        varintEnd = next;
                                        break;
                                    }
                                    // The first set bit from the top gives the varint length j +
                                    // 1: a first byte of 0x81 gives j = 0 and, once the marker is
                                    // cleared, value 1; 0x40 followed by 0x05 gives j = 1 and
                                    // value 5.
                                    int mask = 1 << 7 - j;
                                    if ((blockScratch.a[subSize] & mask) == 0) {
                                        j++;
                                        continue;
                                    }
                                    varintEnd = next + j;
                                    muxer.f(extractorInput, varintEnd);
                                    byteValue = ~mask & (blockScratch.a[subSize] & 255);
                                    for (; next < varintEnd; next++) {
                                        byteValue = byteValue << 8 | blockScratch.a[next] & 255;
                                    }
                                    if (index > 0) {
                                        // Laces after the first store a signed difference,
                                        // recovered by subtracting 2^(7j+6) - 1: a one-byte value
                                        // of 1 becomes 1 - 63 = -62, and two-byte values have 8191
                                        // subtracted.
                                        byteValue -= (1L << j * 7 + 6) - 1L;
                                    }
                                    break;
                                }

                                // Rejects values that do not fit an int before the narrowing cast.
                                if (byteValue < -2147483648L || byteValue > 2147483647L) {
                                    throw qfb.a(null, "EBML lacing sample size out of range.");
                                }

                                int lacedSampleSize = (int) byteValue;
                                int[] laceSizes = muxer.L;
                                // Each later size is the previous size plus the difference; for
                                // example, 300 then -62 gives 238.
                                if (index != 0) {
                                    lacedSampleSize += laceSizes[index - 1];
                                }
                                laceSizes[index] = lacedSampleSize;
                                excessBytes += lacedSampleSize;
                                index++;
                                subSize = varintEnd;
                            }

                            // As in the Xiph branch, the last lace is the remainder after N, the
                            // bytes up to subSize and the summed earlier sizes.
                            lacingData[last] = i2 - muxer.N - subSize - excessBytes;
                        }
                    } else {
                        // Fixed-size lacing splits the space after N and the four header bytes
                        // evenly with integer division: i2 = 100, N = 1 and K = 3 give 95 / 3 = 31
                        // per lace, and the remainder of 2 is dropped.
                        int i3 = i2 - muxer.N - 4;
                        int laceCount = muxer.K;
                        Arrays.fill(sizes, 0, laceCount, i3 / laceCount);
                    }
                }

                byte[] header = blockScratch.a;
                // Header bytes 0 and 1 form a signed 16-bit relative time, since byte 0 is
                // sign-extended before the shift: 0xFF 0xF6 gives -256 | 246 = -10, and 0x00 0x0A
                // gives 10.
                int high = header[0] << 8;
                int timecode = header[1] & 255 | high;
                long clusterTimecode = muxer.B;
                // The block time H is k(timecode) plus B, which parseElement stores for element
                // 231.
                muxer.H = muxer.k(timecode) + clusterTimecode;
                // O becomes 1 when track.d is 2, or, for id 163, when the top bit of header byte 2
                // is set; otherwise it is 0.
                muxer.O = (track.d == 2 || (i == 163 && (blockScratch.a[2] & 128) == 128)) ? 1 : 0;
                // Step 2 starts with lace index J at 0; because J is a field, a repeated call
                // continues from the lace it stopped on.
                muxer.G = 2;
                muxer.J = 0;
            }

            // For id 163, each lace is passed on at once through c with its own time, and the
            // block then ends with G back at 0.
            if (i == 163) {
                while (true) {
                    int i7 = muxer.J;
                    if (i7 >= muxer.K) {
                        break;
                    }

                    int a2 = muxer.l(extractorInput, track, muxer.L[i7]);
                    long j2 = muxer.H;
                    // Lace J is timed at H plus J * track.e / 1000, so H = 5000, track.e = 20000
                    // and J = 2 give 5040.
                    muxer.c(track, muxer.J * track.e / 1000 + j2, muxer.O, a2, 0);
                    muxer.J++;
                }
                muxer.G = 0;
                return;
            }

            // For id 161, each size in L is replaced by what l returns and G stays at 2, so
            // afterwards L holds those values rather than the raw lace sizes.
            while (true) {
                int i7 = muxer.J;
                if (i7 >= muxer.K) {
                    return;
                }

                int[] sizes = muxer.L;
                sizes[i7] = muxer.l(extractorInput, track, sizes[i7]);
                muxer.J++;
            }
        }
    }

    /**
     * Reads descriptor bytes as tag, length and body; a tag of 134 yields a fresh list of caption
     * formats that replaces the previous result. With several such descriptors the last one wins,
     * and with none the payload list is returned.
     */
    public final List parseCaptions(hw descriptor) {
        List list = (List) this.payload;
        kfb data = new kfb((byte[]) descriptor.d);

        while (data.a() > 0) {
            int tag = data.z();
            int length = data.z();
            // totalLength marks where this descriptor ends; the loop jumps there below, however
            // much of the body was parsed.
            int totalLength = data.b + length;
            if (tag == 134) {
                ArrayList formats = new ArrayList();
                list = formats;
                // Only the low five bits give the service count; for example, 0xE2 & 31 = 2.
                int count = data.z() & 31;

                for (int n = 0; n < count; n++) {
                    String language = data.x(3, StandardCharsets.UTF_8);
                    int flags = data.z();
                    // The top flag bit separates the two caption types: 0xC3 is digital with
                    // channel 0xC3 & 63 = 3, while 0x03 is the other type, whose channel is fixed
                    // at 1.
                    boolean isDigital = (flags & 128) != 0;
                    int channel;
                    String mimeType;
                    if (isDigital) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }

                    // The next value supplies the aspect flag, and N(1) is then called before the
                    // next service.
                    byte aspectFlags = (byte) data.z();
                    data.N(1);

                    List initData;
                    if (isDigital) {
                        boolean isWideAspectRatio = (aspectFlags & 64) != 0;
                        byte[] ignored = tj2.a;
                        // Digital services carry one initialization byte, 1 when bit 6 of the
                        // aspect value is set and 0 otherwise; the other type gets no
                        // initialization data.
                        initData = Collections.singletonList(isWideAspectRatio ? new byte[]{1} : new byte[]{0});
                    } else {
                        initData = null;
                    }

                    mn5 builder = new mn5();
                    builder.n = ld9.l(mimeType);
                    builder.d = language;
                    builder.K = channel;
                    builder.q = initData;

                    formats.add(new androidx.media3.common.b(builder));
                }
            }

            // Jumping to totalLength keeps the loop aligned when a descriptor is not 134 or holds
            // bytes beyond the parsed services.
            data.M(totalLength);
        }

        return list;
    }

    public final yp5 i() {
        return null;
    }

    /**
     * Returns the payload cast to ad4, which fails with ClassCastException on an instance of
     * another kind.
     */
    public final ad4 j() {
        return (ad4) this.payload;
    }

    /**
     * Called for a menu item: clears every pending callback, finds menu among the entries of
     * popup.i and, if it is there, schedules a ts1 for 200 ms later carrying the next entry, the
     * item and the menu.
     */
    @Override // unnamed.k59
    public final void k(f59 menu, l59 item) {
        Object obj = this.payload;
        vs1 popup = (vs1) obj;
        Handler handler = popup.g;
        // A null token removes all callbacks and messages, including any earlier post for another
        // menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.i;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            // The linear search leaves i at -1 when no entry's b is this menu, and then nothing is
            // scheduled.
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((us1) arrayList.get(i)).b) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            us1 nextInfo = null;
            // nextInfo stays null when menu is the last entry.
            if (i2 < arrayList.size()) {
                nextInfo = (us1) arrayList.get(i2);
            }
            // The menu is the token, so a(menu, item) can cancel this exact post before the 200 ms
            // pass.
            handler.postAtTime(new ts1(this, nextInfo, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
        }
    }



    /**
     * Totals the sizes of every q4e's c collection while holding this instance's lock and then
     * each state's lock in turn; a state that is in c33.a, or that throws while being sized,
     * counts as zero.
     */
    public final synchronized int countEntries() {
        int i = 0;
        for (q4e state : (Collection<q4e>) ((HashMap) this.payload).values()) {
            int size;
            synchronized (state) {
                if (!c33.a.contains(state)) {
                    try {
                        size = state.c.size();
                    } catch (Throwable th2) {
                        c33.a(state, th2);
                        size = 0;
                    }
                } else {
                    size = 0;
                }
            }
            i += size;
        }
        return i;
    }


    /**
     * Returns the SharedPreferences given by the n6f payload's getValue(). It returns null when
     * this instance is in c33.a or any step throws; a null from getValue() throws at getClass()
     * and so also ends as null.
     */
    public final SharedPreferences getPreferences() {
        if (c33.a.contains(this)) {
            return null;
        }
        try {
            Object obj = ((n6f) this.payload).getValue();
            obj.getClass();
            return (SharedPreferences) obj;
        } catch (Throwable th2) {
            c33.a(this, th2);
            return null;
        }
    }

    public final UUID n() {
        return kh1.a;
    }

    /**
     * Looks up the q4e for key in the HashMap payload and, when it is absent, builds one from
     * bd0.N(context) and l5i.Y(context). When bd0.N yields null it returns null without storing
     * anything, so the next call for that key tries again.
     */
    public final q4e getOrCreate(h5 key) {
        synchronized (this) {
            q4e state = (q4e) ((HashMap) this.payload).get(key);
            if (state == null) {
                Context context = mw4.a();
                mk0 identifiers = bd0.N(context);
                if (identifiers != null) {
                    state = new q4e(identifiers, l5i.Y(context));
                }
            }
            // put runs for found and new state alike; putting an existing entry again leaves the
            // map as it was.
            if (state != null) {
                ((HashMap) this.payload).put(key, state);
                return state;
            }
        }
        return null;
    }

    public final int p() {
        return 1;
    }

    /**
     * Passes the data URI of the intent that started the activity to parseAppLink, only when that
     * URI is present. The step is skipped when this instance is in c33.a, and any throwable,
     * including a null activity at getClass(), goes to c33.a.
     */
    public final void checkDeepLink(Activity activity) {
        boolean shielded = c33.a.contains(this);
        try {
            if (!shielded) {
                activity.getClass();
                Uri data = activity.getIntent().getData();
                if (data != null) {
                    Intent intent = activity.getIntent();
                    intent.getClass();
                    parseAppLink(data, intent);
                }
            }
        } catch (Throwable th) {
            c33.a(this, th);
        }
    }



    /**
     * Kind 1 reports "Bradford", kind 22 returns the JSON text of its JSONObject payload, and
     * other kinds use Object.toString.
     */
    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "Bradford";
            case 22:
                Object obj = this.payload;
                String jSONObject = ((JSONObject) obj).toString();
                jSONObject.getClass();
                return jSONObject;
            default:
                return super.toString();
        }
    }

    /**
     * Applies one integer-valued element with id i and value j to the hz8 payload. Most ids call
     * b(id) and then set a field of the current track u, some set parser-wide fields such as I, B,
     * P, r and x, and version and algorithm ids only validate, throwing qfb for unsupported
     * values. Unlisted ids are ignored.
     */
    public final void parseElement(long j, int i) throws qfb {
        Object obj = this.payload;
        hz8 muxer = (hz8) obj;

        int value = i;
        long elementValue = j;

        // The two ids checked first only validate: 20529 must have value 0 and 20530 must have
        // value 1.
        if (value != 20529) {
            if (value != 20530) {
                switch (value) {
                    case 131:
                        muxer.b(value);
                        muxer.u.d = (int) elementValue;
                        break;
                    case 136:
                        muxer.b(value);
                        muxer.u.V = elementValue == 1;
                        break;
                    case 155:
                        muxer.I = muxer.k(elementValue);
                        break;
                    case 159:
                        muxer.b(value);
                        muxer.u.O = (int) elementValue;
                        break;
                    case 176:
                        muxer.b(value);
                        muxer.u.m = (int) elementValue;
                        break;
                    case 179:
                        muxer.a(value);
                        muxer.C.a(muxer.k(elementValue));
                        break;
                    case 186:
                        muxer.b(value);
                        muxer.u.n = (int) elementValue;
                        break;
                    case 215:
                        muxer.b(value);
                        muxer.u.c = (int) elementValue;
                        break;
                    case 231:
                        // parseBlock adds B to each block's relative time, reading it as
                        // clusterTimecode.
                        muxer.B = muxer.k(elementValue);
                        break;
                    case 238:
                        // parseBlock consults P for id 165, where only a value of 4 keeps the
                        // extra data.
                        muxer.P = (int) elementValue;
                        break;
                    case 241:
                        // Only the first 241 element is recorded; later ones are ignored while E
                        // stays true.
                        if (!muxer.E) {
                            muxer.a(value);
                            muxer.D.a(elementValue);
                            muxer.E = true;
                        }
                        break;
                    case 251:
                        muxer.Q = true;
                        break;
                    default:
                        switch (value) {
                            case 16871:
                                muxer.b(value);
                                muxer.u.g = (int) elementValue;
                                break;
                            case 16980:
                                // Each of these ids accepts exactly one value or range and
                                // otherwise throws qfb naming the value; for example, 17029
                                // accepts 1 or 2 and rejects 3.
                                if (elementValue != 3) {
                                    throw qfb.a(null, "ContentCompAlgo " + elementValue + " not supported");
                                }
                                break;
                            case 17029:
                                if (elementValue < 1 || elementValue > 2) {
                                    throw qfb.a(null, "DocTypeReadVersion " + elementValue + " not supported");
                                }
                                break;
                            case 17143:
                                if (elementValue != 1) {
                                    throw qfb.a(null, "EBMLReadVersion " + elementValue + " not supported");
                                }
                                break;
                            case 18401:
                                if (elementValue != 5) {
                                    throw qfb.a(null, "ContentEncAlgo " + elementValue + " not supported");
                                }
                                break;
                            case 18408:
                                if (elementValue != 1) {
                                    throw qfb.a(null, "AESSettingsCipherMode " + elementValue + " not supported");
                                }
                                break;
                            case 21420:
                                // x is stored as the element value offset by q.
                                muxer.x = elementValue + muxer.q;
                                break;
                            case 21432: {
                                int i2 = (int) elementValue;
                                muxer.b(value);
                                int colorTransfer = -1;
                                // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3 in u.w; any other value
                                // leaves u.w unchanged.
                                if (i2 != 0) {
                                    if (i2 != 1) {
                                        if (i2 != 3) {
                                            if (i2 == 15) {
                                                muxer.u.w = 3;
                                            }
                                        } else {
                                            colorTransfer = 1;
                                        }
                                    } else {
                                        colorTransfer = 2;
                                    }
                                } else {
                                    colorTransfer = 0;
                                }
                                if (colorTransfer != -1) {
                                    muxer.u.w = colorTransfer;
                                    break;
                                }
                                break;
                            }
                            case 21680:
                                muxer.b(value);
                                muxer.u.o = (int) elementValue;
                                break;
                            case 21682:
                                muxer.b(value);
                                muxer.u.q = (int) elementValue;
                                break;
                            case 21690:
                                muxer.b(value);
                                muxer.u.p = (int) elementValue;
                                break;
                            case 21930:
                                muxer.b(value);
                                muxer.u.U = elementValue == 1;
                                break;
                            case 21998:
                                muxer.b(value);
                                muxer.u.f = (int) elementValue;
                                break;
                            case 22186:
                                muxer.b(value);
                                muxer.u.R = elementValue;
                                break;
                            case 22203:
                                muxer.b(value);
                                muxer.u.S = elementValue;
                                break;
                            case 25188:
                                muxer.b(value);
                                muxer.u.P = (int) elementValue;
                                break;
                            case 30321: {
                                muxer.b(value);
                                int i3 = (int) elementValue;
                                int i4 = -1;
                                // Values 0 through 3 are stored in u.r as they are; other values
                                // leave u.r unchanged.
                                if (i3 != 0) {
                                    if (i3 != 1) {
                                        if (i3 != 2) {
                                            if (i3 == 3) {
                                                muxer.u.r = 3;
                                            }
                                        } else {
                                            muxer.u.r = 2;
                                        }
                                    } else {
                                        muxer.u.r = 1;
                                    }
                                } else {
                                    i4 = 0;
                                }
                                if (i4 != -1) {
                                    muxer.u.r = i4;
                                    break;
                                }
                                break;
                            }
                            case 2352003:
                                muxer.b(value);
                                muxer.u.e = (int) elementValue;
                                break;
                            case 2807729:
                                muxer.r = elementValue;
                                break;
                            default:
                                switch (value) {
                                    case 21945: {
                                        muxer.b(value);
                                        int i5 = (int) elementValue;
                                        int i6 = -1;
                                        // Swaps the values: 1 stores 2 and 2 stores 1 in u.A, and
                                        // others leave it unchanged.
                                        if (i5 != 1) {
                                            if (i5 == 2) {
                                                i6 = 1;
                                            }
                                        } else {
                                            i6 = 2;
                                        }
                                        if (i6 != -1) {
                                            muxer.u.A = i6;
                                            break;
                                        }
                                        break;
                                    }
                                    case 21946: {
                                        muxer.b(value);
                                        int i5 = (int) elementValue;
                                        // Starts from 3 so that 1, 6 and 7 map to 3, 16 to 6 and
                                        // 18 to 7; any other value leaves u.z unchanged.
                                        int i6 = 3;
                                        if (i5 != 1) {
                                            if (i5 != 16) {
                                                if (i5 != 18) {
                                                    if (i5 != 6 && i5 != 7) {
                                                        i6 = -1;
                                                    }
                                                } else {
                                                    i6 = 7;
                                                }
                                            } else {
                                                i6 = 6;
                                            }
                                        }
                                        if (i6 != -1) {
                                            muxer.u.z = i6;
                                            break;
                                        }
                                        break;
                                    }
                                    case 21947: {
                                        muxer.b(value);
                                        muxer.u.x = true;
                                        // u.x is set even when cl2.a returns -1; in that case u.y
                                        // keeps its old value.
                                        int colorSpace = cl2.a((int) elementValue);
                                        if (colorSpace != -1) {
                                            muxer.u.y = colorSpace;
                                            break;
                                        }
                                        break;
                                    }
                                    case 21948:
                                        muxer.b(value);
                                        muxer.u.B = (int) elementValue;
                                        break;
                                    case 21949:
                                        muxer.b(value);
                                        muxer.u.C = (int) elementValue;
                                        break;
                                }
                        }
                }
            } else if (elementValue != 1) {
                throw qfb.a(null, "ContentEncodingScope " + elementValue + " not supported");
            }
        } else if (elementValue != 0) {
            throw qfb.a(null, "ContentEncodingOrder " + elementValue + " not supported");
        }
    }



    /**
     * Empty callback like c; the dispatcher is not used.
     */
    public final void x(ed4 dispatcher) {
    }



    /**
     * Returns the map's key view, which reflects later puts and removals; iterating it after
     * return happens outside this method's lock.
     */
    public final synchronized Set getKeys() {
        Object obj = this.payload;
        Set keys2 = ((HashMap) obj).keySet();
        keys2.getClass();
        return keys2;
    }

    /**
     * requireNonNull rejects a null billingResult with NullPointerException before anything
     * reaches the tn2 payload.
     */
    public final void sendRequest(x51 billingResult, String purchaseToken) {
        tn2 response = (tn2) this.payload;
        response.W(new ww2(Objects.requireNonNull(billingResult), purchaseToken));
    }



    /**
     * Handles a crash under the controller's lock, so concurrent uncaught exceptions are processed
     * one at a time. It logs at debug level when allowed, calls t4g.a0(), submits an h33 carrying
     * the current time, throwable, thread and provider through controller.e.b, and passes the
     * resulting task to x4g.a.
     */
    public final void handleUncaught(l1h provider, Thread thread, Throwable throwable) {
        j33 controller = (j33) this.payload;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, (Throwable) null);
            }
            t4g.a0();
            long currentTimeMillis = System.currentTimeMillis();
            Task task = ((z43) controller.e.b).b(new h33(controller, currentTimeMillis, throwable, thread, provider));
            try {
                // A TimeoutException from x4g.a is logged as a settings timeout and any other
                // exception as a general error; neither is rethrown, so the calling thread
                // continues after logging.
                x4g.a(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Extracts a campaign id string and saves it under "campaign_ids" in getPreferences(). The URI
     * query parameter "al_applink_data" is parsed as JSON first, and the intent's bundle extra of
     * the same name is consulted only when that yields nothing. Throwables go to c33.a instead of
     * propagating.
     */
    public final void parseAppLink(Uri uri, Intent intent) {
        Set shieldedObjects = c33.a;
        if (shieldedObjects.contains(this)) {
            return;
        }
        boolean shielded;
        try {
            intent.getClass();
            shielded = shieldedObjects.contains(this);
        } catch (Throwable th) {
            c33.a(this, th);
            return;
        }
        String campaign = null;
        if (!shielded) {
            try {
                String queryData = uri.getQueryParameter("al_applink_data");
                if (queryData != null) {
                    try {
                        // Malformed JSON, or JSON without campaign_ids, is only logged at debug
                        // level; campaign stays null, so the bundle is tried.
                        campaign = new JSONObject(queryData).getString("campaign_ids");
                    } catch (Exception e) {
                        Log.d("AppLinkManager", "Fail to parse Applink data from Uri");
                    }
                }
            } catch (Throwable th) {
                try {
                    c33.a(this, th);
                } catch (Throwable th2) {
                    c33.a(this, th2);
                    return;
                }
            }
        }
        try {
            if (campaign == null) {
                String fromBundle = null;
                if (!c33.a.contains(this)) {
                    try {
                        BaseBundle bundle = intent.getBundleExtra("al_applink_data");
                        if (bundle != null) {
                            fromBundle = bundle.getString("campaign_ids");
                        }
                    } catch (Throwable e2) {
                        c33.a(this, e2);
                    }
                }
                // The bundle's value replaces campaign and may still be null when neither source
                // has the id.
                campaign = fromBundle;
            }
            if (campaign != null) {
                // Nothing is written when both sources lack the id; apply() saves the edit
                // asynchronously without blocking the caller.
                getPreferences().edit().putString("campaign_ids", campaign).apply();
            }
        } catch (Throwable th3) {
            c33.a(this, th3);
        }
    }


    public final boolean y(String str) {
        return false;
    }
}
