package app.dispatch;

import android.content.Intent;
import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.base.BarcodeScanJob;
import app.base.DTARAttendanceClickListener;
import app.base.DTARQrScanClickListener;
import app.base.VehicleLocationCallback;
import app.binding.ExpressOtpBinding;
import app.callback.AppUtils;

import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;
import com.Vallabex.driver.presenter.view.activities.DisplayOverOtherAgreement;
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity;
import com.Vallabex.driver.presenter.view.fragments.ExpressOtpFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.inappmessaging.CommonTypesProto.TriggeringCondition;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Single callback object for many interfaces; {@code kind} selects which callback body runs.
 */
public final class CallbackDispatcher implements m.a_2,
        Continuation,
        ActivityResultCallback,
        p8.b_2,
        xa.b_2,
        g6.h_2,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        BinarySearchSeeker.SeekTimestampConverter,
        VideoFrameReleaseHelper.DisplayHelper.Listener,
        Deferred.DeferredHandler,
        SuccessContinuation, fc.a_2, fc.d_2, fc.c_2, OnSuccessListener{
    public final Object target;
    public final int kind;
    /**
     * The type of target must match the branch that kind selects in each callback method, or the
     * cast there throws ClassCastException. execute uses 7 and 8, onActivityResult uses 1 and 2,
     * onSuccess uses 6 and 20, and then(Task) uses 14, 15 and 16; any other value falls to that
     * method's default branch.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Maps a seek time in microseconds to a FLAC sample number, so the binary search seeker
        // works in sample positions.
        final FlacStreamMetadata clickListener = (FlacStreamMetadata) this.target;
        return clickListener.getSampleNumber(timeUs);
    }

    public void e(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) target, display);
    }

    @Override
    public Object execute() {
        switch (kind){
            case 7:
               // Only this branch returns a value; the other kinds run for their side effect and
               // return null.
               return  ((EventStore) target).cleanUp();
            case 8:
                Uploader.i((Uploader) target);
                break;
            default:
                WorkInitializer.a((WorkInitializer) target);
        }
        return null;
    }

    @Override
    public void invoke(Object p1) {
        ((AnalyticsListener) p1).B();

    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
    }

    @Override
    public Object apply(Object p1) {
        return RateLimiterClient.f((RateLimiterClient) target, (RateLimit) p1);
    }

    @Override
    public void run() {
        DisplayCallbacksImpl.c((DisplayCallbacksImpl) target);
    }

    @Override
    public String b(float p1) {
        List xLabel = (List) target;
        // The axis value is truncated to a list index, so 2.7 reads element 2; a value outside the
        // list's range throws IndexOutOfBoundsException.
        return (String) xLabel.get((int) p1);
    }

    @Override
    public boolean c(Object p1) {
        String trigger = (String) target;
        ThickContent content = (ThickContent) p1;
        // Test campaigns always match the foreground trigger
        if (trigger.equals("ON_FOREGROUND") && content.getIsTestCampaign()) {
            return true;
        }
        for (TriggeringCondition condition : content.getTriggeringConditionsList()) {
            // A condition matches if either its in-app trigger name or its event name equals the
            // trigger string.
            if (condition.getFiamTrigger().toString().equals(trigger) || condition.getEvent().getName().equals(trigger)) {
                sa.j_2.h(String.format("The event %s is contained in the list of triggers", trigger));
                return true;
            }
        }
        return false;
    }

    @Override
    public void d() {
        ExpressOtpFragment fragment = (ExpressOtpFragment) target;
        // The keyboard is hidden before the confirm click is simulated.
        AppUtils.Companion.hideKeyboard(fragment.requireActivity());
        ExpressOtpBinding binding = fragment.binding;
        binding.confirmButton.performClick();
    }

    @Override
    public void onActivityResult(Object p1) {
        switch (kind){
            case 1:
                {
                    DTARAttendanceActivity activity = (DTARAttendanceActivity) target;
                    com.journeyapps.barcodescanner.ScanIntentResult result = (com.journeyapps.barcodescanner.ScanIntentResult) p1;
                    // A null scan content means no code was read; a null intent is a plain cancel,
                    // and the camera-permission extra marks a permission cancel.
                    if (result.getContents() == null) {
                        Intent originalIntent = result.getOriginalIntent();
                        if (originalIntent == null) {
                            timber.log.Timber.tag("QR_SCAN").d("Cancelled scan");
                            MessageUtils.showMessage(activity, "Cancelled");
                        } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                            timber.log.Timber.tag("QR_SCAN").d("Cancelled scan due to missing camera permission");
                            MessageUtils.showMessage(activity, "Cancelled due to missing camera permission");
                        }
                        // This activity closes on every cancelled scan, including one with an
                        // intent but no permission extra.
                        activity.finish();
                    } else {
                        timber.log.Timber.tag("QR_SCAN").d("Scanned " + result.getContents());
                        try {
                            // Malformed JSON throws here and is caught below, which shows the same
                            // Invalid QR alert with a different click listener than the failed
                            // validity check.
                            JSONObject object = new JSONObject(result.getContents());
                            if (activity.isValidQrData(object)) {
                                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BarcodeScanJob(activity, object, null));
                            } else {
                                activity.showAlert("Invalid QR", "Scan QR Again", "Close", new DTARAttendanceClickListener(activity, 1), null);
                            }
                        } catch (Exception e) {
                            activity.showAlert("Invalid QR", "Scan QR Again", "Close", new DTARQrScanClickListener(activity, 1), null);
                        }
                    }
                    break;
                }
            case 2:
                DisplayOverOtherAgreement.handleActivityResult((DisplayOverOtherAgreement) target, (ActivityResult) p1);
                break;
            default:
                {
                    VehicleSelectionActivity activity = (VehicleSelectionActivity) target;
                    com.journeyapps.barcodescanner.ScanIntentResult result = (com.journeyapps.barcodescanner.ScanIntentResult) p1;
                    if (result.getContents() == null) {
                        Intent originalIntent = result.getOriginalIntent();
                        if (originalIntent == null) {
                            timber.log.Timber.tag("QR_SCAN").d("Cancelled scan");
                            MessageUtils.showMessage(activity, "Cancelled");
                        } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                            timber.log.Timber.tag("QR_SCAN").d("Cancelled scan due to missing camera permission");
                            MessageUtils.showMessage(activity, "Cancelled due to missing camera permission");
                        }
                    } else {
                        timber.log.Timber.tag("QR_SCAN").d("Scanned " + result.getContents());
                        try {
                            JSONObject object = new JSONObject(result.getContents());
                            // getString and getInt throw when the key is missing or has the wrong
                            // type, so such codes end in the catch below.
                            String licensePlate = object.getString("vehicle_license_plate");
                            // A code is accepted only with a non-empty plate and a vehicle_id of
                            // zero or more.
                            if (!(licensePlate == null || licensePlate.length() == 0)
                                    && object.getInt("vehicle_id") >= 0) {
                                activity.requestLocation(new VehicleLocationCallback(activity, object));
                            } else {
                                MessageUtils.showMessage(activity, "Invalid QR");
                            }
                        } catch (Exception e) {
                            MessageUtils.showMessage(activity, "Invalid QR");
                        }
                    }
                }
        }

    }

    @Override
    public void onSuccess(Object p1) {
        switch (kind){
            case 6:
                ((y5.h_2) target).g.c();
                break;
            case 20:
                final mc.c_2.a_2 observer = (mc.c_2.a_2) target;
                // The early check skips work when the observer is already disposed. The atomic
                // swap on the next line makes sure only one caller takes the previous disposable
                // and delivers a result.
                if (observer.get() != gc.b_2.DISPOSED) {
                    final Object v = (Object) p1;
                    final dc.b_2 d = (dc.b_2) observer.getAndSet(gc.b_2.DISPOSED);
                    if (d != gc.b_2.DISPOSED) {
                        try {
                            // A null result is turned into an error for the downstream observer
                            // rather than passed to onSuccess.
                            if (v == null) {
                                observer.p.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                observer.p.onSuccess(v);
                            }
                        }
                        finally {
                            // The taken disposable is released even if the downstream callback
                            // throws; it may be null if none was ever set.
                            if (d != null) {
                                d.d();
                            }
                        }
                    }
                }
                observer.a();
                 break;
            default:
                RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) p1);

        }
    }

    @Override
    public Object then(Task p1) {
        switch (kind){
            case 14:
                {
                    boolean enqueued;
                    if (p1.isSuccessful()) {
                        CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) p1.getResult();
                        Logger logger = Logger.DEFAULT_LOGGER;
                        logger.d("Crashlytics report successfully enqueued to DataTransport: " + result.getSessionId());
                        File reportFile = result.getReportFile();
                        // The report file is deleted only after a successful enqueue. A failed
                        // delete is logged but the report still counts as enqueued.
                        if (reportFile.delete()) {
                            logger.d("Deleted report file: " + reportFile.getPath());
                        } else {
                            logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        Logger.DEFAULT_LOGGER.w("Crashlytics report could not be enqueued to DataTransport",
                                p1.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
            case 15:
                ((CountDownLatch) target).countDown();
                return null;
            case 16:
                {
                    TaskCompletionSource completionSource = (TaskCompletionSource) target;
                    if (p1.isSuccessful()) {
                        // trySet leaves an already completed source unchanged instead of throwing.
                        completionSource.trySetResult(p1.getResult());
                    } else {
                        Exception exception = p1.getException();
                        // A failed task is expected to carry an exception; if it is null this
                        // throws NullPointerException before the source is completed.
                        Objects.requireNonNull(exception);
                        completionSource.trySetException(exception);
                    }
                    return null;
                }
            default:
                return FirebaseRemoteConfig.c((FirebaseRemoteConfig) target, p1);
        }
    }

    @Override
    public Task then(Object p1) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) target;
      // The input is ignored; the result always resolves to the stored fetch response.
      return Tasks.forResult(fetchResponse);
    }
}
