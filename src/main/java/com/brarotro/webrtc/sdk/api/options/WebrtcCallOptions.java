/*
 * Call options that add video, VideoOptions and a data-channel flag to the audio, recording and
 * custom data values passed up to CallOptions. Instances come only through Builder, whose option
 * and map setters reject null, and whose build hands its current values to the private
 * constructor. By default audio is on, video and the data channel are off, each options object
 * comes from its own builder, and customData is an empty HashMap.
 */
package com.brarotro.webrtc.sdk.api.options;

import androidx.annotation.NonNull;

import java.util.Objects;

import java.util.HashMap;
import java.util.Map;

public class WebrtcCallOptions extends CallOptions {
    private final boolean video;
    private final boolean dataChannel;
    private final VideoOptions videoOptions;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments run audio, audioOptions, recordingOptions, video, videoOptions, customData,
     * dataChannel. build must match this order, because the three booleans could be swapped
     * without a compile error.
     */
    private WebrtcCallOptions(boolean audio,
                              AudioOptions audioOptions,
                              RecordingOptions recordingOptions,
                              boolean video,
                              VideoOptions videoOptions,
                              Map<String, String> customData,
                              boolean dataChannel) {
        super(audio, audioOptions, recordingOptions, customData);
        this.video = video;
        this.videoOptions = videoOptions;
        this.dataChannel = dataChannel;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean isDataChannel() {
        return dataChannel;
    }

    public boolean isVideo() {
        return video;
    }

    public static final class Builder {
        /**
         * Only audio starts true, so a plain builder().build() gives an audio-only call with no
         * video and no data channel.
         */
        private boolean audio = true;
        private boolean video;
        private boolean dataChannel;
        @NonNull
        private VideoOptions videoOptions = VideoOptions.builder().build();
        @NonNull
        private RecordingOptions recordingOptions = RecordingOptions.builder().build();
        @NonNull
        private Map<String, String> customData = new HashMap<>();
        @NonNull
        private AudioOptions audioOptions = AudioOptions.builder().build();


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

        public Builder video(boolean video) {
            this.video = video;
            return this;
        }

        public Builder dataChannel(boolean dataChannel) {
            this.dataChannel = dataChannel;
            return this;
        }

        public Builder recordingOptions(@NonNull RecordingOptions recordingOptions) {
            Objects.requireNonNull(recordingOptions, "Parameter 'recordingOptions' cannot be null");
            this.recordingOptions = recordingOptions;
            return this;
        }

        /**
         * The map is stored as given rather than copied, so the built options see later edits to
         * it.
         */
        public Builder customData(@NonNull Map<String, String> customData) {
            Objects.requireNonNull(customData, "Parameter 'customData' cannot be null");
            this.customData = customData;
            return this;
        }

        public Builder videoOptions(@NonNull VideoOptions videoOptions) {
            Objects.requireNonNull(videoOptions, "Parameter 'videoOptions' cannot be null");
            this.videoOptions = videoOptions;
            return this;
        }


        /**
         * Takes a snapshot of the builder's fields. The object values are shared by reference with
         * any other options built from the same builder.
         */
        public WebrtcCallOptions build() {
            return new WebrtcCallOptions(
                    audio,
                    audioOptions,
                    recordingOptions,
                    video,
                    videoOptions,
                    customData,
                    dataChannel
            );
        }
    }
}
