/*
 * Builds a one-time work request from a fresh Builder, whose constructor sets the input merger to
 * OverwritingInputMerger. Expedited specs are then checked: they may not carry unsupported
 * constraints or an initial delay, and IllegalArgumentException is thrown if they do. Afterwards
 * the builder is given a new random id and a copied spec, so the returned request keeps its own id
 * and spec.
 */
package app.work2;

import android.os.Build;

import androidx.work.OverwritingInputMerger;
import androidx.work.impl.model.WorkSpec;

import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {

    public OneTimeWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    /**
     * Each call makes its own Builder, so every request gets the builder's default spec and tags.
     */
    public static OneTimeWorkRequest build() {
        Builder builder = new Builder();
        OneTimeWorkRequest request = new OneTimeWorkRequest(builder);
        androidx.work.Constraints constraints = builder.workSpec.constraints;
        boolean supportedConstraintsOnly;
        // Constraints count as unsupported when content URI triggers (API 24+), battery-not-low,
        // charging or device idle (API 23+) are set. For example, a spec requiring charging makes
        // supportedConstraintsOnly false.
        if (((Build.VERSION.SDK_INT < 24 || !constraints.hasContentUriTriggers()) && !constraints.requiresBatteryNotLow() && !constraints.requiresCharging() && (Build.VERSION.SDK_INT < 23 || !constraints.requiresDeviceIdle()) ? 0 : 1) != 0) {
            supportedConstraintsOnly = false;
        } else {
            supportedConstraintsOnly = true;
        }

        WorkSpec workSpec = builder.workSpec;
        if (workSpec.expedited) {
            // XOR with true negates the flag, so this fires when unsupported constraints are
            // present.
            if (supportedConstraintsOnly ^ true) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }

            // Any initial delay above zero is rejected for expedited work.
            if (workSpec.initialDelay > 0L) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }

        // The builder gets a fresh id and a copied spec so it can be reused
        builder.id = UUID.randomUUID();
        builder.workSpec = new WorkSpec(builder.workSpec);
        // Keeps the copied spec's id equal to the builder's new id string.
        builder.workSpec.id = builder.id.toString();
        return request;
    }

    public static final class Builder extends WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> {
        public Builder() {
            super();
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }
}
