package app.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import e2.o_2;
import e2.p_2;
import e2.q;

public final class ForegroundWorkRunnable implements Runnable {
	public final a_2 processor;
	public final WorkDatabase database;
	public final String workSpecId;
	
	@Override
	public final void run() {
		p_2 dao = this.database.v();
		String id = this.workSpecId;
		q workSpecDao = (q) dao;
		// Nothing happens when the spec is missing or its b() returns false.
		o_2 workSpec = workSpecDao.h(id);
		// Track the work spec in the dispatcher and hand the updated set on
		if (workSpec != null && workSpec.b()) {
			// Holding the processor's lock keeps the map, the set and the callback in step across
			// concurrent runnables.
			Object object = this.processor.s;
			synchronized (object) {
				this.processor.v.put(this.workSpecId, workSpec);
				this.processor.w.add(workSpec);
				a_2 foregroundDispatcher = this.processor;
				// The callback gets the shared set while the lock is still held.
				foregroundDispatcher.x.b(foregroundDispatcher.w);
			}
		}
	}
	
	public ForegroundWorkRunnable(a_2 foregroundDispatcher,
	                              WorkDatabase workDatabase,
	                              String string) {
		this.processor = foregroundDispatcher;
		this.database = workDatabase;
		this.workSpecId = string;
	}
}
