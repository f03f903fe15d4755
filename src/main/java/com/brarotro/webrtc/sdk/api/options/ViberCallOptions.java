/*
 * Audio-only call options. The Builder gathers an audio flag, AudioOptions, RecordingOptions and
 * custom data and hands them to the CallOptions superclass, adding no fields of its own. The
 * constructor is private, so build is the only way to get an instance, and the builder's null
 * checks keep the three object values non-null.
 */
package com.brarotro.webrtc.sdk.api.options;

import androidx.annotation.NonNull;

import java.util.Objects;

import java.util.HashMap;
import java.util.Map;

public class ViberCallOptions extends CallOptions {


    private ViberCallOptions(boolean audio, AudioOptions audioOptions, RecordingOptions recordingOptions, Map<String, String> customData) {
        super(audio, audioOptions, recordingOptions, customData);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Defaults are audio on, options objects from their own builders and an empty HashMap, so
     * build works with no setters called.
     */
    public static final class Builder {
        private boolean audio = true;
        @NonNull
        private AudioOptions audioOptions = AudioOptions.builder().build();
        @NonNull
        private RecordingOptions recordingOptions = RecordingOptions.builder().build();
        @NonNull
        private Map<String, String> customData = new HashMap<>();


        private Builder() {
        }

        public Builder audio(boolean audio) {
            this.audio = audio;
            return this;
        }

        public Builder audioOptions(@NonNull AudioOptions audioOptions) {
            Objects.requireNonNull(audioOptions, "Parameter 'audioOptions' cannot be null");
            this.audioOptions = audioOptions;
            return this;
        }

        public Builder recordingOptions(@NonNull RecordingOptions recordingOptions) {
            Objects.requireNonNull(recordingOptions, "Parameter 'recordingOptions' cannot be null");
            this.recordingOptions = recordingOptions;
            return this;
        }

        /**
         * The map is stored by reference, so the caller's later changes reach the built options.
         */
        public Builder customData(@NonNull Map<String, String> customData) {
            Objects.requireNonNull(customData, "Parameter 'customData' cannot be null");
            this.customData = customData;
            return this;
        }


        public ViberCallOptions build() {
            return new ViberCallOptions(
                    audio,
                    audioOptions,
                    recordingOptions,
                    customData
            );
        }
    }
}
