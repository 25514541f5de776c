/*
 * A coroutine body with two modes that reads facts about a content Uri through the Context stored
 * in context.first. Mode 0 returns a media duration in whole seconds as an Integer. Any other mode
 * returns the file size in megabytes as a Double. invoke builds a fresh instance through create,
 * carrying the holder and the Uri, and runs invokeSuspend on it. Each mode wraps its read in a
 * Result and turns a failure or a missing value into 0.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FileInfoLambda extends l5f implements Function2 {
    public Object value;
    public final int mode;
    public final MultiRoleHolder context;
    public final Uri uri;

    /**
     * The base receives arity 2 and the completion. mode selects the branch later in create,
     * invoke and invokeSuspend.
     */
    public FileInfoLambda(MultiRoleHolder context, Uri uri, zy2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final zy2 create(Object value, zy2 completion) {
        int mode = this.mode;
        Uri uri = this.uri;
        MultiRoleHolder context = this.context;
        switch (mode) {
            case 0:
                {
                    FileInfoLambda b1 = new FileInfoLambda(context, uri, completion, 0);
                    b1.value = value;
                    return b1;
                }
            default:
                {
                    FileInfoLambda b1 = new FileInfoLambda(context, uri, completion, 1);
                    b1.value = value;
                    return b1;
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int mode = this.mode;
        j13 j2 = (j13) scope;
        zy2 continuation = (zy2) completion;
        switch (mode) {
            case 0:
                {
                    // The work runs on the instance returned by create, never on this one, so no
                    // value state is shared between runs. Unit is passed as the resume result.
                    return ((FileInfoLambda) create(j2, continuation)).invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    return ((FileInfoLambda) create(j2, continuation)).invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        MultiRoleHolder context = this.context;
        switch (mode) {
            case 0:
                {
                    j13 coroutineScope2 = (j13) this.value;
                    k13 coroutineSuspended = k13.COROUTINE_SUSPENDED;
                    hg8.x(result);
                    Uri uri = this.uri;
                    Object maybe;
                    try {
                        t8d companion = Result.Companion;
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        Integer duration;
                        try {
                            // Reads from the Uri through the Context in context.first. The finally
                            // block releases the retriever whether or not reading succeeds.
                            mediaMetadataRetriever.setDataSource((Context) context.first, uri);
                            String durationText = mediaMetadataRetriever.extractMetadata(9);
                            Integer maybeIntTime;
                            int seconds;
                            // Missing or non-numeric metadata gives 0. Otherwise the number is
                            // divided by 1000 and rounded up, so 1500 becomes 2, 1000 stays 1 and
                            // 1 becomes 1.
                            if (durationText != null && (maybeIntTime = StringsKt.toIntOrNull(durationText)) != null) {
                                seconds = (int) (float) Math.ceil(maybeIntTime.intValue() / 1000.0F);
                            } else {
                                seconds = 0;
                            }
                            duration = seconds;
                        } catch (Throwable exception) {
                            AppLogger.INSTANCE.e(exception);
                            duration = null;
                        } finally {
                            mediaMetadataRetriever.release();
                        }
                        maybe = Result.constructor_impl(duration);
                    } catch (Throwable th) {
                        t8d companion = Result.Companion;
                        maybe = ObjectUtils.createFailure(th);
                    }
                    // Fallback mechanism
                    Integer value = (Integer) (!Result.isFailure_impl(maybe) ? maybe : null);
                    // A failed Result and a null duration both end up as 0.
                    return Integer.valueOf(value != null ? value.intValue() : 0);
                }
            default:
                {
                    j13 coroutineScope1 = (j13) this.value;
                    k13 coroutineSuspended = k13.COROUTINE_SUSPENDED;
                    hg8.x(result);
                    Uri uri = this.uri;
                    Object outcome;
                    try {
                        t8d companion = Result.Companion;
                        // Asks the content resolver for the _size column only. A null cursor gives
                        // a null size, which the fallback turns into 0.0.
                        Cursor query = ((Context) context.first).getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
                        Double maybe;

                        if (query == null) {
                            maybe = null;
                        } else {
                            try {
                                double d;
                                // An empty cursor or a null size gives 0.0. Otherwise the bytes
                                // are divided by 1048576.0 (1024 × 1024) and passed to
                                // roundToDecimals with 2; for example, 3145728 bytes divide to
                                // 3.0.
                                if (query.moveToFirst()) {
                                    int columnIndex = query.getColumnIndex("_size");
                                    Long bytes = query.isNull(columnIndex) ? null : Long.valueOf(query.getLong(columnIndex));
                                    d = bytes == null ?
                                        0.0 :
                                        VoiceRoomComposablesKt.roundToDecimals(bytes.longValue() / 1048576.0, 2);
                                } else {
                                    d = 0.0;
                                }
                                maybe = d;
                            } catch (Throwable th) {
                                // On an error the cursor is closed through closeFinally together
                                // with that error, which is then rethrown to the outer catch. On
                                // success the cursor is closed after the block.
                                BuiltinSerializers.closeFinally(query, th);
                                throw th;
                            }
                            query.close();
                        }
                        outcome = Result.constructor_impl(maybe);
                    } catch (Throwable th) {
                        t8d companion = Result.Companion;
                        outcome = ObjectUtils.createFailure(th);
                    }
                    // Fallback mechanism
                    Double size = (Double) (!Result.isFailure_impl(outcome) ? outcome : null);
                    // A failed Result and a null size both end up as 0.0.
                    return Double.valueOf(size != null ? size.doubleValue() : 0.0);
                }
        }
    }
}
