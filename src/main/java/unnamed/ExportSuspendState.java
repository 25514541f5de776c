/*
 * Resumable state for Exporter.export: the fields keep its locals across suspensions.
 * invokeSuspend stores the result, marks label's top bit, and re-enters export with this same
 * object.
 */
package unnamed;

import java.io.File;
import java.time.LocalDateTime;

public final class ExportSuspendState extends ContinuationImpl {
	public File targetFile;
	public boolean overwrite;
	public File sourceFile;
	public String name;
	public LocalDateTime timestamp;
	public Object result;
	public int label;
	public final Exporter exporter;

	public ExportSuspendState(Exporter exporter, ContinuationImpl completion) {
		super(completion);
		this.exporter = exporter;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.exporter.export(this);
	}
}
