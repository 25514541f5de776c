/*
 * Builds a plain-text diagnostics table of work specs, one row per record in the given list, with
 * columns that follow the header: id, class name, job id, state, unique names and tags.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkDiagnostics
{
    /**
     * Log tag created once during class initialization.
     */
    public static final String TAG;
    
    static {
        TAG = LogTags.create("DiagnosticsWrkr");
    }
    
    public static final String buildDiagnosticsReport(final WorkSpecUpdater workSpecUpdater, final WorkerUpdater workerUpdater, final SystemIdStorage systemIdStorage, final List list) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (final WorkSpecRecord workSpecRecord : (List<WorkSpecRecord>) list) {
            final ofh generationalId = WorkIdMapper.toGenerationalId(workSpecRecord);
            final String id = workSpecRecord.id;
            systemIdStorage.getClass();
            final String workSpecId = generationalId.a;
            final int generation = generationalId.b;
            workSpecId.getClass();
            // Looks up the stored system id by the two parts of the generational id; when no row
            // is found, the job id column is null.
            final b7f info = (b7f) DatabaseRunner.execute(systemIdStorage.database, true, false, new QueryLambda(workSpecId, generation, 2));
            Integer value;
            if (info != null) {
                value = Integer.valueOf(info.c);
            }
            else {
                value = null;
            }
            workSpecUpdater.getClass();
            id.getClass();
            // Names and tags come from two database queries keyed by the record's id, each result
            // joined with a comma separator.
            final String names = CollectionsKt.N((Iterable) (List) DatabaseRunner.execute(workSpecUpdater.database, true, false, new StringQueryLambda(id, 9)), ",", null, null, null, 62);
            workerUpdater.getClass();
            final String tags = CollectionsKt.N((Iterable) (List) DatabaseRunner.execute(workerUpdater.database, true, false, new StringQueryLambda(id, 21)), ",", null, null, null, 62);
            final StringBuilder sb2 = r03.s("\n", id, "\t ");
            Analytics.appendFields(sb2, workSpecRecord.className, "\t ", value, "\t ");
            sb.append(sb2.append(workSpecRecord.state.name()).append("\t ").append(names).append("\t ").append(tags).append('\t').toString());
        }
        return sb.toString();
    }
}
