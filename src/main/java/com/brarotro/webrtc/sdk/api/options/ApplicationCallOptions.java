/*
 * Immutable choices for an application call: whether audio, video and a data channel are on, their
 * audio and video options, custom key-value data and an entity id. Callers normally get a Builder,
 * chain setters that each return the same builder, and call build, which passes the builder's
 * current values to the constructor. The builder starts with audio on, video and the data channel
 * off, AudioOptions and VideoOptions from their own builders' defaults, an empty HashMap and a
 * null entity id.
 */
package com.brarotro.webrtc.sdk.api.options;

import androidx.annotation.NonNull;

import java.util.Objects;

import java.util.HashMap;
import java.util.Map;

public class ApplicationCallOptions {
    private final boolean audio;
    private final boolean video;
    private final boolean dataChannel;
    private final AudioOptions audioOptions;
    private final VideoOptions videoOptions;
    private final Map<String, String> customData;
    private final String entityId;

    /**
     * Public and unchecked: unlike the builder, this constructor accepts null options or a null
     * map. dataChannel comes last, after entityId, which differs from the field order.
     */
    public ApplicationCallOptions(boolean audio,
                                  boolean video,
                                  AudioOptions audioOptions,
                                  VideoOptions videoOptions,
                                  Map<String, String> customData,
                                  String entityId,
                                  boolean dataChannel) {
        this.audio = audio;
        this.video = video;
        this.audioOptions = audioOptions;
        this.videoOptions = videoOptions;
        this.customData = customData;
        this.entityId = entityId;
        this.dataChannel = dataChannel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AudioOptions getAudioOptions() {
        return audioOptions;
    }

    /**
     * Returns the map as it was stored. Neither the builder nor the constructor copies it, so the
     * caller's later edits show up here.
     */
    public Map<String, String> getCustomData() {
        return customData;
    }

    public String getEntityId() {
        return entityId;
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

    /**
     * Each setter overwrites one field. Calling build twice gives two options objects that share
     * the option instances and the customData map the builder held at the time.
     */
    public static final class Builder {
        private boolean audio = true;
        private boolean video;
        private boolean dataChannel;
        private String entityId;
        @NonNull
        private AudioOptions audioOptions = AudioOptions.builder().build();
        @NonNull
        private VideoOptions videoOptions = VideoOptions.builder().build();
        @NonNull
        private Map<String, String> customData = new HashMap<>();

        private Builder() {
        }

        public Builder audio(boolean audio) {
            this.audio = audio;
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

        /**
         * Null is rejected with a NullPointerException, so the non-null default can never be
         * replaced by null.
         */
        public Builder audioOptions(@NonNull AudioOptions audioOptions) {
            Objects.requireNonNull(audioOptions, "Parameter 'audioOptions' cannot be null");
            this.audioOptions = audioOptions;
            return this;
        }

        /**
         * Not checked: entityId may be null, which is also its default.
         */
        public Builder entityId(String entityId) {
            this.entityId = entityId;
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

        public ApplicationCallOptions build() {
            return new ApplicationCallOptions(
                    audio,
                    video,
                    audioOptions,
                    videoOptions,
                    customData,
                    entityId,
                    dataChannel
            );
        }
    }
}
