/*
 * Drawing helpers used alongside the Lottie library. It provides per-thread scratch objects for
 * path trimming and matrix scaling, a lazily cached system density, a layer save that picks the
 * Canvas overload by SDK level, bitmap rescaling that recycles its source, and quiet closing of
 * Closeables. trimPath is the main routine: it measures the path, turns fractional start, end and
 * offset into distances, wraps them with MathUtils.floorMod, and replaces the path with one or two
 * segments.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import com.airbnb.lottie.L;

import java.io.Closeable;

public final class DrawUtils {
   /**
    * Each thread gets its own PathMeasure, two Paths and a four-float array, so trimPath and
    * getMatrixScale can reuse them without locking or allocating.
    */
   public static final ThreadLocal<PathMeasure> pathMeasureLocal;
   public static final ThreadLocal<Path> tempPath1;
   public static final ThreadLocal<Path> tempPath2;
   public static final ThreadLocal<float[]> tempFloats;
   /**
    * sqrt(2)/2, about 0.7071, so the point (HALF_SQRT2, HALF_SQRT2) lies at distance 1 from the
    * origin.
    */
   public static final float HALF_SQRT2 = (float)(Math.sqrt(2.0D) / 2.0D);
   /**
    * -1 means the value has not been read yet; getDensity stores the real value on its first call.
    */
   public static float density = -1.0F;

   static {
      pathMeasureLocal = new ThreadLocal<PathMeasure>() {
         @Override
         public final PathMeasure initialValue() {
            return new PathMeasure();
         }
      };
      tempPath1 = new ThreadLocal<Path>() {
         @Override
         public final Path initialValue() {
            return new Path();
         }
      };
      tempPath2 = new ThreadLocal<Path>() {
         @Override
         public final Path initialValue() {
            return new Path();
         }
      };
      tempFloats = new ThreadLocal<float[]>() {
         @Override
         public final float[] initialValue() {
            return new float[4];
         }
      };
   }

   /**
    * RuntimeExceptions from close() propagate; only checked exceptions are swallowed. A null
    * argument does nothing.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (RuntimeException rethrown) {
            throw rethrown;
         } catch (Exception ignored) {
         }
      }

   }

   public static float getDensity() {
      if (density == -1.0F) {
         density = Resources.getSystem().getDisplayMetrics().density;
      }

      return density;
   }

   /**
    * Maps the origin and a unit-length diagonal point through the matrix and returns their mapped
    * distance as one scale figure. For example, a matrix scaling x and y by 2 maps (0.7071,
    * 0.7071) to (1.4142, 1.4142), and hypot gives 2. Translation cancels because it shifts both
    * points alike.
    */
   public static float getMatrixScale(Matrix matrix) {
      float[] points = (float[])tempFloats.get();
      float diagonal = HALF_SQRT2;
      // The points are packed as x0, y0, x1, y1 in one array, the layout that mapPoints reads.
      points[0] = 0.0F;
      points[1] = 0.0F;
      points[3] = diagonal;
      points[2] = diagonal;
      matrix.mapPoints(points);
      return (float)Math.hypot(points[2] - points[0], points[3] - points[1]);
   }

   /**
    * Returns the input itself when the size already matches. Otherwise the source is recycled, so
    * callers must stop using the original bitmap.
    */
   public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
      if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
         return bitmap;
      } else {
         Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
         bitmap.recycle();
         return scaled;
      }
   }

   public static void saveLayerCompat(Canvas canvas, RectF bounds, Paint paint, int flags) {
      // Below API 23 the overload with flags is used; from 23 on, the two-argument overload is
      // called and flags is not passed.
      if (Build.VERSION.SDK_INT < 23) {
         canvas.saveLayer(bounds, paint, flags);
      } else {
         canvas.saveLayer(bounds, paint);
      }

      L.endSection("Utils#saveLayer");
   }

   // Trims the path to the given start/end fractions, shifted by the offset and wrapping around its length.
   public static void trimPath(Path path, float startValue, float endValue, float offsetValue) {
      PathMeasure pathMeasure = (PathMeasure)pathMeasureLocal.get();
      Path trimmed = (Path)tempPath1.get();
      Path wrapped = (Path)tempPath2.get();
      // forceClosed is false, so the length covers the path as drawn, without a closing segment
      // back to its start.
      pathMeasure.setPath(path, false);
      float length = pathMeasure.getLength();
      // The pair start 1, end 0 returns early and leaves the path untouched.
      if (startValue == 1.0F && endValue == 0.0F) {
         L.endSection("applyTrimPathIfNeeded");
      } else if (!(length < 1.0F) && !(Math.abs(endValue - startValue - 1.0F) < 0.01D)) {
         // The fractions become distances and are then ordered, so swapped inputs trim the same
         // span; e.g. length 100, start 0.8, end 0.2 gives 20..80.
         float start = startValue * length;
         float end = endValue * length;
         startValue = Math.min(start, end);
         endValue = Math.max(start, end);

         // The offset shifts both ends by a fraction of the length; e.g. offset 0.5 turns 20..80
         // into 70..130, leaving the end past the length for the wrap-around below.
         startValue += offsetValue * length;
         endValue += offsetValue * length;
         // Both ends are wrapped together only when both lie past the length. floorMod works on
         // whole units, so fractions are dropped; e.g. 130.6 with length 100 becomes 30.
         if (startValue >= length && endValue >= length) {
            startValue = MathUtils.floorMod(startValue, length);
            endValue = MathUtils.floorMod(endValue, length);
         }

         // Negative ends, from a negative offset, are wrapped into range; e.g. -30 with length 100
         // becomes 70.
         if (startValue < 0.0F) {
            startValue = MathUtils.floorMod(startValue, length);
         }

         if (endValue < 0.0F) {
            endValue = MathUtils.floorMod(endValue, length);
         }

         // Equal ends mean an empty span, so the path is cleared.
         if (startValue == endValue) {
            path.reset();
            L.endSection("applyTrimPathIfNeeded");
         } else {
            // If wrapping left start beyond end, start moves one length back so the span crosses
            // the path's beginning; e.g. length 100, start 70, end 30 becomes -30..30.
            if (startValue >= endValue) {
               startValue -= length;
            }

            trimmed.reset();
            // PathMeasure pins the range to 0..length, so this call takes only the part inside the
            // path; the branches below add any piece that crossed either end.
            pathMeasure.getSegment(startValue, endValue, trimmed, true);
            // When end is past the length, the overflow is taken from the path's start; e.g.
            // 70..130 with length 100 adds 0..30 after 70..100.
            if (endValue > length) {
               wrapped.reset();
               pathMeasure.getSegment(0.0F, endValue % length, wrapped, true);
               trimmed.addPath(wrapped);
            } else if (startValue < 0.0F) {
               wrapped.reset();
               pathMeasure.getSegment(startValue + length, length, wrapped, true);
               trimmed.addPath(wrapped);
            }

            // The result is copied back into the caller's path because the scratch path is reused
            // by later calls on this thread.
            path.set(trimmed);
            L.endSection("applyTrimPathIfNeeded");
         }
      } else {
         L.endSection("applyTrimPathIfNeeded");
      }
   }
}
