/*
 * Small numeric and geometry helpers: integer and float clamping, an integer floor modulus used by
 * DrawUtils.trimPath, point addition, and a Lottie key-path match that records the resolved path.
 */
package graphics;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public final class MathUtils {
   public static PointF tempPoint = new PointF();

   /**
    * Clamps to 0..255; e.g. 300 gives 255 and -5 gives 0.
    */
   public static int clampInt(int value) {
      return Math.max(0, Math.min(255, value));
   }

   // Floor modulus of the integer parts of both values.
   public static int floorMod(float dividend, float divisor) {
      // Both values are truncated toward zero first, so a divisor below 1 in magnitude becomes 0
      // and the division throws ArithmeticException.
      int x = (int)dividend;
      int y = (int)divisor;
      int quotient = x / y;
      boolean sameSign;
      // Java's / truncates toward zero, so when the signs differ and the division is inexact the
      // quotient is lowered by one to floor it; e.g. -7 and 3 give quotient -3 and result 2.
      if ((x ^ y) >= 0) {
         sameSign = true;
      } else {
         sameSign = false;
      }

      int remainder = x % y;
      if (!sameSign && remainder != 0) {
         quotient--;
      }

      return x - y * quotient;
   }

   public static PointF addPoints(PointF first, PointF second) {
      return new PointF(first.x + second.x, first.y + second.y);
   }

   /**
    * Only when keyPath fully resolves to the content's name at this depth does it add the partial
    * key path, extended by that name and resolved to the content.
    */
   public static void addKeyPathIfMatch(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath, KeyPathElementContent content) {
      if (keyPath.fullyResolvesTo(content.getName(), depth)) {
         accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
      }

   }

   /**
    * This assumes min <= max; if min > max, the result is always min.
    */
   public static float clampFloat(float value, float min, float max) {
      return Math.max(min, Math.min(max, value));
   }
}
