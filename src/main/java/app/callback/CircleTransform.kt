package app.callback

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {

        try {
            // Centre-crops to a square on the shorter side, e.g. 300x200 gives size 200, x 50, y
            // 0.
            val size = Math.min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
            val bitmap = Bitmap.createBitmap(size, size, source.config)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            val shader = BitmapShader(
                squaredBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            paint.shader = shader
            paint.isAntiAlias = true
            // Radius is half the side, so the circle touches all four edges.
            val r = size / 2f
            canvas.drawCircle(r, r, r, paint)
            // The source is recycled only once the circle is drawn, so its config is read while it is
            // valid and a failure above returns it intact. createBitmap can return the source itself
            // when the region covers all of it, so recycle only a distinct bitmap.
            if (squaredBitmap != source) {
                source.recycle()
            }
            squaredBitmap.recycle()
            return bitmap
        }catch (e: Exception){
            e.printStackTrace()
            return source
        }

    }

    override fun key(): String = "circle"
}
