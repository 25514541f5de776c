/*
 * Wraps a DataStore file for one file name. The constructor builds a DataStoreConfig whose
 * coroutine scope runs on the IO dispatcher with a supervisor. The store itself is created only
 * the first time, using double-checked locking on the config's lock, and every later construction
 * over the same config reuses it. The two public methods pass their work to
 * RoomUtilsKt.runBlocking with an empty coroutine context and return its result.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class DataStoreWrapper {
    /**
     * Holds the property reference for the dataStore delegate, so that reflection can see it as a
     * property of this class.
     */
    public static final KProperty[] delegatedProperties;
    public final String fileName;
    public final ThreadLocal contextHolder;

    public final DataStoreHandle dataStore;

    static {
        final PropertyReference reference = new PropertyReference(CallableReferences.NO_RECEIVER, DataStoreWrapper.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegatedProperties = new KProperty[]{ReflectionFactory.INSTANCE.property1(reference)};
    }

    public DataStoreWrapper(final Context context, final String fileName) {
        context.getClass();
        this.fileName = fileName;
        this.contextHolder = new ThreadLocal();
        // The same FilePathProvider class is created with selector 0 for the file producer and
        // with selector 1 for the migrations function.
        final FilePathProvider produceFile = new FilePathProvider(this, 0);
        final ArgHolder corruptionHandler = new ArgHolder(6, produceFile);
        final Function1 migrations = new FilePathProvider(this, 1);
        final SpecA defaultSpec = DefaultValues.defaultSpec;
        // The supervisor keeps a failure in one child job from cancelling the other jobs in this
        // scope.
        final Job2 scope = ComposeLayoutApplier.createScope(DispatcherHolder.IO.plus(SupervisorProvider.create()));
        final DataStoreConfig dataStoreConfig = new DataStoreConfig(fileName, corruptionHandler, migrations, scope);
        DataStoreWrapper.delegatedProperties[0].getClass();
        DataStoreHolder holder = dataStoreConfig.dataStore;
        // First unsynchronized check: once the store exists, later calls skip the lock.
        if(holder == null) {
            synchronized(dataStoreConfig.lock) {
                // Second check inside the lock, so that two threads racing past the first check do
                // not both create a store.
                if(dataStoreConfig.dataStore == null) {
                    // The application context is used instead of the given context, so the store
                    // does not hold on to a short-lived context such as an activity.
                    final Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // Runs the migrations function once, against the application context, to get
                    // the list that feeds the store's initialization tasks.
                    final List migrationList = (List)migrations.invoke(applicationContext);
                    final MultiCaseLambda2 produceStore = new MultiCaseLambda2(27, applicationContext, dataStoreConfig);
                    migrationList.getClass();
                    final Object defaultValue = SerializerWrapper.DEFAULT;
                    final AnnouncementEditorCompanion serializer = AnnouncementEditorCompanion.INSTANCE;
                    final BlockingWrapper storeProducer = new BlockingWrapper(18, produceStore);
                    final NullSerializer serialInfo = NullSerializer.INSTANCE;
                    final SerializerWrapper storage = new SerializerWrapper(serializer, serialInfo, storeProducer);
                    final List initTasks = kotlin.collections.a.c(new MultiCaseSuspendLambda(migrationList, null, 26));
                    final TaskRunner2 taskRunner = new TaskRunner2(storage, initTasks, corruptionHandler, scope);
                    final DataStoreHolder innerHolder = new DataStoreHolder(taskRunner);
                    // The task runner is wrapped twice in DataStoreHolder, and the outer holder is
                    // what gets published to the config.
                    dataStoreConfig.dataStore = new DataStoreHolder(innerHolder);
                }
                holder = dataStoreConfig.dataStore;
                holder.getClass();
            }
        }
        this.dataStore = holder;
    }

    /**
     * Passes this wrapper and function1 to RoomUtilsKt.runBlocking in an empty coroutine context.
     */
    public final void runWithMigrations(Function1 function1) {
        RoomUtilsKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ResultCallbackHolder(21, null, this, function1)
        );
    }

    public final Object updateValue(NamedString namedString, Long l10) {
        // Fails fast on a null key. A null value l10 is still passed on.
        namedString.getClass();
        return RoomUtilsKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, new DataStoreUpdate((Object)this, (Object)namedString, (Object)l10, null, 12)
        );
    }
}
