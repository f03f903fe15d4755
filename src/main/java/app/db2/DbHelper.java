package app.db2;

import android.content.Context;

/**
 * Subclasses supply database opening and the creation step, both given a Context.
 */
public abstract class DbHelper {
    public abstract SqliteDatabase openDatabase(Context context);
    public abstract void onCreate(Context context);
}
