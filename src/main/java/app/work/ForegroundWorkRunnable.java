/*
 * Runnable that looks up a work spec by id in the WorkManager database. If the spec has
 * constraints, it registers the spec with a SystemForegroundDispatcher so that the dispatcher's
 * constraints tracker watches it with the others.
 */
package app.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

public final class ForegroundWorkRunnable implements Runnable {
	public final SystemForegroundDispatcher processor;
	public final WorkDatabase database;
	public final String workSpecId;
	
	@Override
	public final void run() {
		// The database read runs before the dispatcher's lock is taken, so the lock is held only
		// for the in-memory updates.
		WorkSpecDao dao = this.database.workSpecDao();
		String id = this.workSpecId;
		WorkSpecDao workSpecDao = dao;
		// Nothing happens when the spec is missing or has no constraints.
		WorkSpec workSpec = workSpecDao.getWorkSpec(id);
		// Track the work spec in the dispatcher and hand the updated set on
		if (workSpec != null && workSpec.hasConstraints()) {
			Object object = this.processor.mLock;
			synchronized (object) {
				this.processor.mWorkSpecById.put(this.workSpecId, workSpec);
				this.processor.mTrackedWorkSpecs.add(workSpec);
				SystemForegroundDispatcher foregroundDispatcher = this.processor;
				// replace receives the whole tracked set, not only the new spec, so the tracker is
				// reset to every spec tracked so far.
				foregroundDispatcher.mConstraintsTracker.replace(foregroundDispatcher.mTrackedWorkSpecs);
			}
		}
	}
	
	public ForegroundWorkRunnable(SystemForegroundDispatcher foregroundDispatcher,
	                              WorkDatabase workDatabase,
	                              String string) {
		this.processor = foregroundDispatcher;
		this.database = workDatabase;
		this.workSpecId = string;
	}
}
