/*
 * Describes one audio output as a type, a display name and a priority level, with shared SPEAKER
 * and EARPIECE instances built from the type alone. A null name falls back to the type's name, and
 * the priority is copied from the type once, at construction.
 */
package com.brarotro.webrtc.sdk.api.model.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class AudioDevice {
    public static final AudioDevice SPEAKER = new AudioDevice(AudioDeviceType.SPEAKER);
    public static final AudioDevice EARPIECE = new AudioDevice(AudioDeviceType.EARPIECE);
    @NonNull
    private final AudioDeviceType audioDeviceType;
    @NonNull
    private final String name;
    private final int priorityLevel;

    /**
     * A null name is replaced by the type's name here, which keeps the name field non-null.
     */
    public AudioDevice(@NonNull AudioDeviceType audioDeviceType, @Nullable String name) {
        this.audioDeviceType = audioDeviceType;
        this.name = name != null ? name : audioDeviceType.getName();
        this.priorityLevel = audioDeviceType.getPriorityLevel();
    }

    public AudioDevice(@NonNull AudioDeviceType audioDeviceType) {
        this(audioDeviceType, audioDeviceType.getName());
    }

    @NonNull
    public AudioDeviceType getAudioDeviceType() {
        return audioDeviceType;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    /**
     * Equality uses only type and name. priorityLevel is left out because it always comes from the
     * type, so two devices with equal types also have equal priorities.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AudioDevice that = (AudioDevice) o;
        return audioDeviceType == that.audioDeviceType &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(audioDeviceType, name);
    }
}
