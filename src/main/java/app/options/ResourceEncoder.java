package app.options;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link FileEncoder} for resources that also provides an encode strategy.
 *
 * @param <T> The type of the data contained by the resources.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

  /**
   * Returns the {@link EncodeStrategy} for the given options.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
