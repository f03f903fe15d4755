package app.options;

import resources.Resource;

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
