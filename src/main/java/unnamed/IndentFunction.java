/*
 * A Function1 whose behaviour is fixed at construction by an integer kind, with every behaviour
 * keyed by one stored string. invoke hands the argument to dispatch, which switches on kind to do
 * one of three things: build a view model or presenter from a dependency holder, pad a line of
 * text, or run one SQL statement against the workspec-related tables. Every database branch
 * follows the same pattern: prepare, bind the string as parameter 1, step, then close the
 * statement in a finally block. Any throwable from a branch leaves invoke unchanged and
 * undeclared.
 */
package unnamed;

import com.pk.data.db.entity.NicknameStyleEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class IndentFunction implements Function1 {
    /**
     * Selects the branch in dispatch. Cases 0–2 and 5–21 have their own branch, and every other
     * value, including 3, 4 and negatives, runs deleteTags.
     */
    public final int kind;
    /**
     * The single input every branch shares. It is the first constructor argument for the built
     * objects, the padding string for kind 1, and the bound SQL parameter for all database kinds.
     */
    public final String argument;

    public IndentFunction(String str, GuildConverters guildConverters, int kind) {
        this.kind = kind;
        this.argument = str;
    }

    public IndentFunction(String str, int kind) {
        this.kind = kind;
        this.argument = str;
    }

    // Blank lines become the indent unless they are at least as long; other lines get the indent prepended.
    private Object indentLine(String indent) {
        // Here the parameter is the line and argument is the padding. With argument "  ", the line
        // "foo" gives "  foo". The blank line "" (length 0 < 2) gives "  ". The blank line "    "
        // (length 4 >= 2) is returned as it is.
        String result;
        if (!StringsKt.isBlank(indent)) {
            result = this.argument.concat(indent);
        } else if (indent.length() >= this.argument.length()) {
            result = indent;
        } else {
            result = this.argument;
        }
        return result;
    }

    /**
     * Reads the state code of one workspec row by id. It returns null when no row matches or the
     * column is SQL NULL; otherwise it returns the code decoded by WorkStateCodec.toWorkState.
     */
    private Object readWorkState(Database database) throws Exception {
        SqliteStatement statement = database.prepare("SELECT state FROM workspec WHERE id=?");
        try {
            statement.bindText(1, this.argument);
            // Only one step is taken, so at most one row is looked at, which is enough because id
            // is matched exactly.
            if (statement.step()) {
                Integer num = null;
                // The NULL check comes before getLong so that a NULL column yields null rather
                // than a decoded zero.
                if (!statement.isNull(0)) {
                    num = Integer.valueOf((int) statement.getLong(0));
                }
                if (num != null) {
                    return WorkStateCodec.toWorkState(num.intValue());
                }
            }
            return null;
        } finally {
            statement.close();
        }
    }

    /**
     * Collects the ids of workspec rows linked through workname to the given name whose state code
     * is not 2, 3 or 5. With no ORDER BY, the list order is whatever SQLite returns, and it is
     * empty when nothing matches.
     */
    private Object readUnfinishedWorkIds(Database database) throws Exception {
        SqliteStatement statement = database.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(statement.getText(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private Object cancelWorkSpec(Database database) throws Exception {
        // SET expressions in SQLite see the row's values from before the update. The CASE
        // therefore tests the old state, so the stop_reason written depends on the state before it
        // becomes 5, whatever the clause order.
        SqliteStatement statement = database.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
        int changeCount;
        try {
            statement.bindText(1, this.argument);
            statement.step();
            // Taken right after the step and before the statement closes, and returned boxed. With
            // an id that matches no row, nothing is updated.
            changeCount = SqlCounter.getChangeCount(database);
        } finally {
            statement.close();
        }
        return Integer.valueOf(changeCount);
    }

    /**
     * Sets run_attempt_count back to zero for the id and returns the change count, like
     * cancelWorkSpec.
     */
    private Object resetRunAttemptCount(Database database) throws Exception {
        SqliteStatement statement = database.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
        int changeCount;
        try {
            statement.bindText(1, this.argument);
            statement.step();
            changeCount = SqlCounter.getChangeCount(database);
        } finally {
            statement.close();
        }
        return Integer.valueOf(changeCount);
    }

    /**
     * Adds one to period_count in SQL, so the read and write happen in one statement. It returns
     * Unit, not a change count, unlike the run-attempt updates.
     */
    private Object incrementPeriodCount(Database database) throws Exception {
        SqliteStatement statement = database.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Joins through the dependency table: every prerequisite_id recorded for this work_spec_id has
     * its output blob read.
     */
    private Object readPrerequisiteOutputs(Database database) throws Exception {
        SqliteStatement statement = database.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                byte[] blob = statement.getBlob(0);
                WorkOutput workOutput = WorkOutput.EMPTY;
                // Each blob is decoded by FragmentUtils.fromBlob, giving one list entry per
                // matching workspec row.
                arrayList.add(FragmentUtils.fromBlob(blob));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Increments run_attempt_count in one statement and returns the change count, so a caller can
     * tell whether the id existed.
     */
    private Object incrementRunAttemptCount(Database database) throws Exception {
        SqliteStatement statement = database.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
        int changeCount;
        try {
            statement.bindText(1, this.argument);
            statement.step();
            changeCount = SqlCounter.getChangeCount(database);
        } finally {
            statement.close();
        }
        return Integer.valueOf(changeCount);
    }

    /**
     * Removes only the workspec row. Rows in other tables keyed by work_spec_id are handled by
     * separate kinds (2, 10 and the default).
     */
    private Object deleteWorkSpec(Database database) throws Exception {
        SqliteStatement statement = database.prepare("DELETE FROM workspec WHERE id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns, for every workspec row linked to the given name, its id together with its decoded
     * state.
     */
    private Object readIdsAndStates(Database database) throws Exception {
        SqliteStatement statement = database.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                String id = statement.getText(0);
                WorkStateUpdater workState = WorkStateCodec.toWorkState((int) statement.getLong(1));
                // A fresh egh per row: field a gets the id text and field b the state from
                // WorkStateCodec.
                egh idAndState = new egh();
                idAndState.a = id;
                idAndState.b = workState;
                arrayList.add(idAndState);
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private Object readTags(Database database) throws Exception {
        // DISTINCT collapses repeated tags, so a tag stored twice for the same id appears once.
        SqliteStatement statement = database.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(statement.getText(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private Object readWorkNames(Database database) throws Exception {
        // No DISTINCT here, so a name stored more than once appears once per row.
        SqliteStatement statement = database.prepare("SELECT name FROM workname WHERE work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(statement.getText(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private Object deleteProgress(Database database) throws Exception {
        SqliteStatement statement = database.prepare("DELETE from WorkProgress where work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads one full workspec row by id into an fgh, or returns null when no row matches.
     */
    private Object readWorkSpec(Database database) throws Exception {
        SqliteStatement statement = database.prepare("SELECT * FROM workspec WHERE id=?");
        try {
            statement.bindText(1, this.argument);
            // All column positions are looked up by name before stepping. SELECT * is then read by
            // name, not by the table's column order.
            int columnIndexOrThrow = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "id");
            int columnIndexOrThrow2 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "state");
            int columnIndexOrThrow3 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "worker_class_name");
            int columnIndexOrThrow4 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "input_merger_class_name");
            int columnIndexOrThrow5 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "input");
            int columnIndexOrThrow6 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "output");
            int columnIndexOrThrow7 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "initial_delay");
            int columnIndexOrThrow8 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "interval_duration");
            int columnIndexOrThrow9 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "flex_duration");
            int columnIndexOrThrow10 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "run_attempt_count");
            int columnIndexOrThrow11 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "backoff_policy");
            int columnIndexOrThrow12 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "backoff_delay_duration");
            int columnIndexOrThrow13 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "last_enqueue_time");
            int columnIndexOrThrow14 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "minimum_retention_duration");
            int columnIndexOrThrow15 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "schedule_requested_at");
            int columnIndexOrThrow16 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "run_in_foreground");
            int columnIndexOrThrow17 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "out_of_quota_policy");
            int columnIndexOrThrow18 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "period_count");
            int columnIndexOrThrow19 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "generation");
            int columnIndexOrThrow20 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "next_schedule_time_override");
            int columnIndexOrThrow21 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "next_schedule_time_override_generation");
            int columnIndexOrThrow22 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "stop_reason");
            int columnIndexOrThrow23 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "trace_tag");
            int columnIndexOrThrow24 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "backoff_on_system_interruptions");
            int columnIndexOrThrow25 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "required_network_type");
            int columnIndexOrThrow26 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "required_network_request");
            int columnIndexOrThrow27 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "requires_charging");
            int columnIndexOrThrow28 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "requires_device_idle");
            int columnIndexOrThrow29 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "requires_battery_not_low");
            int columnIndexOrThrow30 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "requires_storage_not_low");
            int columnIndexOrThrow31 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "trigger_content_update_delay");
            int columnIndexOrThrow32 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "trigger_max_content_delay");
            int columnIndexOrThrow33 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "content_uri_triggers");
            fgh workSpec = null;
            // A single step reads the only row an exact id match can produce.
            if (statement.step()) {
                String id = statement.getText(columnIndexOrThrow);
                WorkStateUpdater workState = WorkStateCodec.toWorkState((int) statement.getLong(columnIndexOrThrow2));
                String workerClassName = statement.getText(columnIndexOrThrow3);
                String inputMergerClassName = statement.getText(columnIndexOrThrow4);
                byte[] inputBlob = statement.getBlob(columnIndexOrThrow5);
                WorkOutput workOutput = WorkOutput.EMPTY;
                WorkOutput fromBlob = FragmentUtils.fromBlob(inputBlob);
                // Integer flag columns become booleans by a != 0 test: requires_charging 1 gives
                // true and 0 gives false. The constraint object lw2 is built from network request
                // and type, four flags, two trigger delays and the URI set. trace_tag and
                // backoff_on_system_interruptions are the only columns checked for NULL, and a
                // NULL there becomes a null argument.
                workSpec = new fgh(id, workState, workerClassName, inputMergerClassName, fromBlob, FragmentUtils.fromBlob(statement.getBlob(columnIndexOrThrow6)), statement.getLong(columnIndexOrThrow7), statement.getLong(columnIndexOrThrow8), statement.getLong(columnIndexOrThrow9), new lw2(WorkStateCodec.deserializeIntPair(statement.getBlob(columnIndexOrThrow26)), WorkStateCodec.toNetworkType((int) statement.getLong(columnIndexOrThrow25)), ((int) statement.getLong(columnIndexOrThrow27)) != 0, ((int) statement.getLong(columnIndexOrThrow28)) != 0, ((int) statement.getLong(columnIndexOrThrow29)) != 0, ((int) statement.getLong(columnIndexOrThrow30)) != 0, statement.getLong(columnIndexOrThrow31), statement.getLong(columnIndexOrThrow32), WorkStateCodec.deserializeUriSet(statement.getBlob(columnIndexOrThrow33))), (int) statement.getLong(columnIndexOrThrow10), WorkStateCodec.toBackoffPolicy((int) statement.getLong(columnIndexOrThrow11)), statement.getLong(columnIndexOrThrow12), statement.getLong(columnIndexOrThrow13), statement.getLong(columnIndexOrThrow14), statement.getLong(columnIndexOrThrow15), ((int) statement.getLong(columnIndexOrThrow16)) != 0, WorkStateCodec.toOutOfQuotaPolicy((int) statement.getLong(columnIndexOrThrow17)), (int) statement.getLong(columnIndexOrThrow18), (int) statement.getLong(columnIndexOrThrow19), statement.getLong(columnIndexOrThrow20), (int) statement.getLong(columnIndexOrThrow21), (int) statement.getLong(columnIndexOrThrow22), statement.isNull(columnIndexOrThrow23) ? null : statement.getText(columnIndexOrThrow23), statement.isNull(columnIndexOrThrow24) ? null : Boolean.valueOf(((int) statement.getLong(columnIndexOrThrow24)) != 0));
            }
            return workSpec;
        } finally {
            statement.close();
        }
    }

    /**
     * Casts obj to the type each branch expects. A mismatched argument for the kind throws a
     * ClassCastException, which invoke passes on.
     */
    private Object dispatch(Object obj) throws Exception {
        int kind = this.kind;
        String str = this.argument;
        switch (kind) {
            case 0:
                // Kinds 0 and 5–8 pull singletons from provider fields on the holder's component
                // and pass them, with the stored string first, to a newly built object. Each call
                // returns a new instance.
                ComponentHolder componentHolder = (ComponentHolder) obj;
                // The voice room API is wrapped in a ConnectionCallbacksAdapter before it reaches
                // the view model, rather than passed in directly.
                VoiceRoomApi2 voiceRoomApi = (VoiceRoomApi2) ((DependencyModule) componentHolder.provider.holder).component.providesVoiceRoomApiProvider.get();
                return new VoiceRoomViewModel(str, new ConnectionCallbacksAdapter(voiceRoomApi), (ActionScope) componentHolder.provider.singletonComponent.provideActionScopeProvider.get());
            case 1:
                return indentLine((String) obj);
            case 2:
                return deleteSystemIdInfo((Database) obj);
            case 5:
                SourceHolder5 sourceHolder5 = (SourceHolder5) obj;
                return new SearchStateHolder(str, (RoomJoiner) sourceHolder5.source.singletonComponent.providesRoomJoinerProvider.get());
            case 6:
                JoinHolder joinHolder = (JoinHolder) obj;
                return new JoinStateHolder(str, (RoomJoiner) joinHolder.provider.singletonComponent.providesRoomJoinerProvider.get());
            case 7:
                ServiceHolder serviceHolder = (ServiceHolder) obj;
                AppComponent serviceLocator = serviceHolder.provider.singletonComponent;
                return new PaymentPresenter(str, (ManagerListRepository) serviceLocator.providesManagerListRepositoryProvider.get(), (ActionScope) serviceLocator.provideActionScopeProvider.get());
            case 8:
                DelegateHolder2 delegateHolder2 = (DelegateHolder2) obj;
                AppComponent delegateLocator = delegateHolder2.delegate.singletonComponent;
                // The audio session manager is wrapped in an AppBridge. The repository and action
                // scope come from the same AppComponent instance.
                return new OrderViewModel(str, (ManagerListRepository) delegateLocator.providesManagerListRepositoryProvider.get(), new AppBridge((AudioSessionManager) delegateLocator.providesAudioSessionManagerProvider.get()), (ActionScope) delegateLocator.provideActionScopeProvider.get());
            case 9:
                return readWorkNames((Database) obj);
            case 10:
                return deleteProgress((Database) obj);
            case 11:
                return readWorkSpec((Database) obj);
            case 12:
                return readWorkState((Database) obj);
            case 13:
                return readUnfinishedWorkIds((Database) obj);
            case 14:
                return cancelWorkSpec((Database) obj);
            case 15:
                return resetRunAttemptCount((Database) obj);
            case 16:
                return incrementPeriodCount((Database) obj);
            case 17:
                return readPrerequisiteOutputs((Database) obj);
            case 18:
                return incrementRunAttemptCount((Database) obj);
            case 19:
                return deleteWorkSpec((Database) obj);
            case 20:
                return readIdsAndStates((Database) obj);
            case 21:
                return readTags((Database) obj);
            default:
                return deleteTags((Database) obj);
        }
    }

    /**
     * Removes the SystemIdInfo rows for this work_spec_id and returns Unit, with no count.
     */
    private Object deleteSystemIdInfo(Database database) throws Exception {
        SqliteStatement statement = database.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * The default branch: deletes every tag row for the id, and runs for any kind without its own
     * case.
     */
    private Object deleteTags(Database database) throws Exception {
        SqliteStatement statement = database.prepare("DELETE FROM worktag WHERE work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Catches every Throwable, including the checked exceptions the database helpers declare.
        // Function1.invoke declares none, so they cannot be thrown from here directly.
        try {
            return dispatch(obj);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes. It is there because Java
            // needs the catch block to end by throwing or returning.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at run time, so no ClassCastException occurs.
        // The original throwable, checked or not, leaves with its own type and stack trace.
        throw (T) thrown;
    }
}
