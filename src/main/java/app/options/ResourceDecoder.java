package app.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes resources from input data.
 *
 * @param <T> The type of input data.
 * @param <Z> The type of resource this decoder will decode.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Decodes the given data into a resource.
   *
   * @param source The data to decode.
   * @param width The requested width in pixels.
   * @param height The requested height in pixels.
   * @param options The options used to adjust the behavior of this decoder.
   */
  Resource<Z> decode(
      T source, int width, int height, Options options)
      throws IOException;

  /**
   * Returns whether this decoder can decode the data.
   *
   * @param source The data we want to decode.
   * @param options The options used to modify the behavior of the decoder.
   */
  boolean handles(T source, Options options)
      throws IOException;
}
