package app.options;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * This transforms a resource to a requested pixel size and, as a Key, takes part in digests.
 */
public interface Transformation<T> extends Key {

  /**
   * Returns a transformed resource for the given size.
   *
   * @param context A context.
   * @param resource The resource to transform.
   * @param width The requested width in pixels.
   * @param height The requested height in pixels.
   */
  Resource<T> transform(
      Context context, Resource<T> resource, int width, int height);
}
