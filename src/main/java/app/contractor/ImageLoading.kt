package app.contractor

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso

/** Loads the image at uri into this view; context is the screen showing it. */
fun ImageView.loadImage(uri: Uri, context: Context) {
    Picasso.get().load(uri).into(this)
}
