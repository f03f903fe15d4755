/*
 * Schedules and cancels exact AlarmManager alarms that deliver CommandHandler's delay-met intent
 * for a work spec. Each work spec is tied to an integer system id stored in the WorkDatabase. That
 * id is the PendingIntent request code, so cancelling and setting with the same workSpecId and
 * systemId refer to the same pending intent. scheduleAlarm reuses a stored id or allocates a new
 * one from a counter preference, then hands off to setExactAlarm.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.CommandHandler;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

public final class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Looks up the pending intent built from the same delay-met intent and request code that
     * setExactAlarm uses; the flag value differs from API 23 on. It returns without cancelling
     * when the lookup yields null or no AlarmManager is available.
     */
    public static void cancelAlarm(Context context, String workSpecId, int systemId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        int sdkInt = Build.VERSION.SDK_INT;
        PendingIntent service = PendingIntent.getService(context, systemId, CommandHandler.createDelayMetIntent(context, workSpecId), sdkInt >= 23 ? 603979776 : 536870912);
        if (service == null || alarmManager == null) {
            return;
        }
        Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(systemId)));
        alarmManager.cancel(service);
    }

    public static void scheduleAlarm(Context context, WorkManagerImpl workManagerImpl, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // A work spec that already has an id keeps it, and its old alarm is cancelled before the
        // new trigger time is set.
        if (systemIdInfo != null) {
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            setExactAlarm(context, workSpecId, systemIdInfo.systemId, triggerAtMillis);
            return;
        }
        int intValue;
        // Allocation holds the IdGenerator class lock and a database transaction, so two callers
        // cannot read the same counter value. The stored value is the id used now, and its
        // successor is written back. For example, a stored 41 gives id 41 and stores 42, and no
        // stored value gives id 0 and stores 1.
        synchronized (IdGenerator.class) {
            workDatabase.beginTransaction();
            try {
                Long lastId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                intValue = lastId != null ? lastId.intValue() : 0;
                // the stored next id wraps around to 0 after Integer.MAX_VALUE
                int nextId = 0;
                if (intValue != Integer.MAX_VALUE) {
                    nextId = intValue + 1;
                }
                PreferenceDao preferenceStore = workDatabase.preferenceDao();
                Preference preference = new Preference("next_alarm_manager_id", nextId);
                preferenceStore.insertPreference(preference);
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }
        // The mapping is saved after the transaction closes, so later calls for this work spec
        // find it and reuse the id.
        systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, intValue));
        setExactAlarm(context, workSpecId, intValue, triggerAtMillis);
    }

    public static void setExactAlarm(Context context, String workSpecId, int systemId, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        int sdkInt = Build.VERSION.SDK_INT;
        PendingIntent service = PendingIntent.getService(context, systemId, CommandHandler.createDelayMetIntent(context, workSpecId), sdkInt >= 23 ? 201326592 : 134217728);
        if (alarmManager != null) {
            // Alarm type 0 with an absolute trigger time. When no AlarmManager is available,
            // nothing is scheduled and no error is raised.
            alarmManager.setExact(0, triggerAtMillis, service);
        }
    }
}
