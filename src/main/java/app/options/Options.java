package app.options;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * Maps {@link Option} keys to values.
 */
public final class Options implements Key {

  public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  /** Returns the value set for the given option, or the option's default value. */
  public <T> T get(Option<T> option) {
    // The containsKey check lets an explicitly stored null be returned instead of the default
    // value.
    return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
      // Entries feed the digest in the map's index order, so the resulting digest depends on that
      // order.
      for (int i = 0; i < values.size(); i++) {
        Option<?> key = values.keyAt(i);
        Object value = values.valueAt(i);

        Option.Updater updater = key.updater;
        // The key bytes are computed once and cached on the option.
        if (key.keyBytes == null) {
          key.keyBytes = key.key.getBytes(Key.CHARSET);
        }
        updater.update(key.keyBytes, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("Options{values=").append(values).append('}').toString();
  }

  public void putAll(Options other) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
  }
}
