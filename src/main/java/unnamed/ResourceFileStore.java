package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Unit;

public final class ResourceFileStore {


    public final Context context;
    public final AppCoroutineDispatchers scope;
    public final ActionHolder repository;

    public ResourceFileStore(Context context, AppCoroutineDispatchers scope, ActionHolder repository) {
        this.context = context;
        this.scope = scope;
        this.repository = repository;
    }

    /**
     * Runs the download on the io dispatcher; returns COROUTINE_SUSPENDED while pending, else
     * Unit.
     */
    public final Object downloadToCache(RequestOptions requestOptions, String url, ContinuationImpl continuationImpl) {
        Object objWithContext = ComposeUtils4.runInContext(this.scope.io, new SuspendLambdaCases(this, requestOptions, url, null, 28), continuationImpl);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.a;
    }

    /**
     * Each option has its own subfolder under cacheDir/ResourceManager, which is created if it is
     * missing.
     */
    public final File getCacheDir(RequestOptions requestOptions) {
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
                // Any option without a folder fails here.
                Unreachable.fail();
                return null;
        }
        String joinPath = HashUtils.joinPath(this.context.getCacheDir().getAbsolutePath(), "/ResourceManager" + str);
        File file = new File(joinPath);
        if (!file.exists()) {
            // The result of mkdirs is not checked, so the returned folder may not exist.
            file.mkdirs();
        }
        return file;
    }

    public final Object saveFile(RequestOptions requestOptions, String source, ContinuationImpl continuationImpl) {
        Object objWithContext = ComposeUtils4.runInContext(this.scope.io, new FeatureEventHandler(this, requestOptions, source, null, 18), continuationImpl);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.a;
    }

    /**
     * The key is the url's hashCode followed by ".type" for non-image options; e.g. MP4 gives
     * "<hash>.<type>". Different urls with the same hash get the same key.
     */
    public static String cacheKey(RequestOptions requestOptions, String url) {
        String str = requestOptions == RequestOptions.IMAGE ? "" : HashUtils.join(".", requestOptions.getType());
        return StringConcat.concat(url.hashCode(), str);
    }

    /**
     * Returns the coroutine's result directly, without replacing it with Unit.
     */
    public final Object loadFile(RequestOptions requestOptions, String source, ContinuationImpl continuationImpl) {
        return ComposeUtils4.runInContext(this.scope.io, new LoadFileCoroutine(requestOptions, source, this, null ), continuationImpl);
    }
}
