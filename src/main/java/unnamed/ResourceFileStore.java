/*
 * Manages cached resource files, grouped by AssetType, under the app's cache directory.
 * downloadToCache, saveFile and loadFile each run a coroutine body object through withContext on
 * dispatchers.getIo(), passing this store to it. getCacheDir picks and creates the folder for each
 * type, and cacheKey derives a file name from a URL.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

public final class ResourceFileStore {


    public final Context context;
    public final AppCoroutineDispatchers dispatchers;
    public final ActionHolder downloader;

    public ResourceFileStore(Context context, AppCoroutineDispatchers scope, ActionHolder repository) {
        this.context = context;
        this.dispatchers = scope;
        this.downloader = repository;
    }

    public final Object downloadToCache(AssetType requestOptions, String url, Continuation<? super Unit> continuationImpl) {
        Object objWithContext = BuildersKt.withContext(this.dispatchers.getIo(), new ResourceDownloadCoroutine(this, requestOptions, url), continuationImpl);
        // Passes on the COROUTINE_SUSPENDED marker when withContext suspends; otherwise the
        // block's value is dropped and Unit is returned.
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    public final File getCacheDir(AssetType requestOptions) {
        String str;

        switch (requestOptions) {
            case ANIMATED_WEBP:
                str = "/Animated_Webp";
                break;
            case MP4:
                str = "/Mp4";
                break;
            case NINE_PATCH:
                str = "/Nine_Patch";
                break;
            case IMAGE:
                str = "/Image";
                break;
            default:
                Unreachable.fail();
                return null;
        }
        // For MP4 this gives the cache directory path followed by /ResourceManager/Mp4.
        String joinPath = this.context.getCacheDir().getAbsolutePath() + "/ResourceManager" + str;
        File file = new File(joinPath);
        if (!file.exists()) {
            // mkdirs also creates missing parent folders; its boolean result is not checked.
            file.mkdirs();
        }
        return file;
    }

    public final Object saveFile(AssetType requestOptions, String source, Continuation<? super Unit> continuationImpl) {
        Object objWithContext = BuildersKt.withContext(this.dispatchers.getIo(), new ResourceDeleteCoroutine(this, requestOptions, source), continuationImpl);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    public static String cacheKey(AssetType requestOptions, String url) {
        // IMAGE keys have no extension, while other types append a dot and the type string. For
        // the url "abc", whose hashCode is 96354, the IMAGE key is "96354". A negative hash yields
        // a key starting with a minus sign.
        String str = requestOptions == AssetType.IMAGE ? "" : "." + requestOptions.getType();
        return url.hashCode() + str;
    }

    public final Object loadFile(AssetType requestOptions, String source, Continuation<? super File> continuationImpl) {
        // Unlike the other two calls, this returns withContext's value directly, so the caller
        // receives the File from LoadFileCoroutine or the suspension marker.
        return BuildersKt.withContext(this.dispatchers.getIo(), new LoadFileCoroutine(requestOptions, source, this), continuationImpl);
    }
}
