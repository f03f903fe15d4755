/*
 * Subclasses supply how a SupportDatabase is opened and creation work runs.
 */
package app.db2;

import android.content.Context;

import app.db.SupportDatabase;

public abstract class DbHelper {
    public abstract SupportDatabase openDatabase(Context context);
    public abstract void onCreate(Context context);
}
