/*
 * Serves file pickers from web pages by launching a system chooser for images, with a camera
 * capture option when a camera app exists and a temporary file can be made in the activity's
 * cache. onShowFileChooser stores the page's callback, builds the camera and gallery intents, and
 * starts the chooser with request code 1.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImageChooserClient(private val activity: Activity) : WebChromeClient() {
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var cameraPhotoPath: String? = null
    private val TAG = "CustomChromeClient"

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The timestamp prefix plus the suffix that createTempFile generates keeps file names
        // unique across captures.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_";
        val storageDir: File = activity.cacheDir
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    override fun onShowFileChooser(
        view: WebView,
        filePath: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // A chooser that is still pending gets null, which tells WebView it was cancelled, before
        // the new callback replaces it.
        if (this.filePathCallback != null) {
            this.filePathCallback!!.onReceiveValue(null);
        }
        this.filePathCallback = filePath;

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera option is built only when some app can handle image capture.
        if (takePictureIntent.resolveActivity(view.context.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null;
            try {
                photoFile = createImageFile()
                takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "Unable to create Image File", ex);
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The path is kept with a file: prefix so it reads as a URI string.
                cameraPhotoPath = "file:" + photoFile.absolutePath
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(photoFile)
                );
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        val chooserIntent = Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        // EXTRA_OUTPUT is set only when the photo file was created, so a camera entry without a
        // target file is never offered.
        if (takePictureIntent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent));
        }

        // Returning true tells WebView that the chooser is being handled.
        activity.startActivityForResult(chooserIntent, 1)
        return true;
    }
}
