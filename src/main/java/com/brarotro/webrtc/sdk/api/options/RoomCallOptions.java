/*
 * Immutable options for a room call that carry recording options and an autoRejoin flag on top of
 * the audio, video, data channel and custom data settings. The constructor is private, so
 * instances come only from Builder.build. The builder rejects null for the option objects and
 * customData, which keeps those four fields non-null. Defaults are audio on; video, data channel
 * and autoRejoin off; each options object from its own builder's build; and an empty HashMap.
 */
package com.brarotro.webrtc.sdk.api.options;

import androidx.annotation.NonNull;

import java.util.Objects;

import java.util.HashMap;
import java.util.Map;

public class RoomCallOptions {
    private final boolean audio;
    private final boolean video;
    private final boolean dataChannel;
    private final RecordingOptions recordingOptions;
    private final VideoOptions videoOptions;
    private final AudioOptions audioOptions;
    private final Map<String, String> customData;
    private final boolean autoRejoin;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The argument order (audio, audioOptions, video, videoOptions, recordingOptions, customData,
     * dataChannel, autoRejoin) differs from the field order. build must pass values in exactly
     * this order, because swapping two of the booleans would still compile.
     */
    private RoomCallOptions(boolean audio,
                            AudioOptions audioOptions,
                            boolean video,
                            VideoOptions videoOptions,
                            RecordingOptions recordingOptions,
                            Map<String, String> customData,
                            boolean dataChannel,
                            boolean autoRejoin) {
        this.audio = audio;
        this.audioOptions = audioOptions;
        this.video = video;
        this.videoOptions = videoOptions;
        this.recordingOptions = recordingOptions;
        this.customData = customData;
        this.dataChannel = dataChannel;
        this.autoRejoin = autoRejoin;
    }


    public AudioOptions getAudioOptions() {
        return audioOptions;
    }

    /**
     * The map is kept by reference from the builder, not copied, so later edits to the caller's
     * map appear here.
     */
    public Map<String, String> getCustomData() {
        return customData;
    }

    public RecordingOptions getRecordingOptions() {
        return recordingOptions;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isDataChannel() {
        return dataChannel;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isAutoRejoin() {
        return autoRejoin;
    }

    /**
     * One builder holds one set of values. build may be called more than once, and every result
     * shares the option objects and the map the builder held at that moment.
     */
    public static final class Builder {
        private boolean audio = true;
        private boolean video;
        private boolean dataChannel;
        private boolean autoRejoin;
        @NonNull
        private VideoOptions videoOptions = VideoOptions.builder().build();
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

        /**
         * Stays false when never called, so rejoining is opt-in.
         */
        public Builder autoRejoin(boolean autoRejoin) {
            this.autoRejoin = autoRejoin;
            return this;
        }

        public Builder dataChannel(boolean dataChannel) {
            this.dataChannel = dataChannel;
            return this;
        }

        /**
         * Rejects null so that getRecordingOptions on a built object never returns null.
         */
        public Builder recordingOptions(@NonNull RecordingOptions recordingOptions) {
            Objects.requireNonNull(recordingOptions, "Parameter 'recordingOptions' cannot be null");
            this.recordingOptions = recordingOptions;
            return this;
        }

        public Builder audioOptions(@NonNull AudioOptions audioOptions) {
            Objects.requireNonNull(audioOptions, "Parameter 'audioOptions' cannot be null");
            this.audioOptions = audioOptions;
            return this;
        }

        public Builder videoOptions(@NonNull VideoOptions videoOptions) {
            Objects.requireNonNull(videoOptions, "Parameter 'videoOptions' cannot be null");
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder customData(@NonNull Map<String, String> customData) {
            Objects.requireNonNull(customData, "Parameter 'customData' cannot be null");
            this.customData = customData;
            return this;
        }

        public Builder video(boolean video) {
            this.video = video;
            return this;
        }


        /**
         * Reads the builder's fields at call time. Setters called afterwards do not change objects
         * already built, but they do affect the next build.
         */
        public RoomCallOptions build() {
            return new RoomCallOptions(
                    audio,
                    audioOptions,
                    video,
                    videoOptions,
                    recordingOptions,
                    customData,
                    dataChannel,
                    autoRejoin
            );
        }
    }
}
