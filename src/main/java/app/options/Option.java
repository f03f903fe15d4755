package app.options;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * An option identified by a string key, with a default value and a strategy for updating a digest.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {
  public final T value;
  public static final Updater EMPTY_UPDATER =
      new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  public final Updater<T> updater;
  public final String key;

  /**
   * This is filled lazily by Options.updateDigest. A racing recompute writes equal bytes, so it is
   * harmless.
   */
  public volatile byte[] keyBytes;

  public Option(String key, T value, Updater<T> updater) {
    // TextUtils.isEmpty is true for null and for "", so both are rejected.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  public String toString() {
    return new StringBuilder("Option{key='").append(key).append('\'').append('}').toString();
  }

  /**
   * Updates a {@link MessageDigest} with an option's key bytes and value.
   *
   * @param <T> The type of the option we are updating.
   */
  public interface Updater<T> {
    /** Updates the digest with the given key bytes and value. */
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }

  /**
   * Returns a new option for the given key and default value that leaves digests unchanged.
   *
   * @param key The key of the option.
   * @param defaultValue The value used when the option has not been provided.
   * @param <T> The type of the option.
   */
  public static <T> Option<T> of(String key, T defaultValue) {
    // With this updater the option adds nothing to a digest.
    return new Option<>(key, defaultValue, EMPTY_UPDATER);
  }

  /**
   * Equality and hash use only the key. Options with the same key but different defaults or
   * updaters are one map entry.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }
}
