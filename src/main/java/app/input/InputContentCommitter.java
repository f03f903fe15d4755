/*
 * Receives content committed by an input method and passes it to a view's receive-content
 * handling. On API 25 and later it first requests URI read permission when asked. It returns true
 * only when the view consumes the whole payload.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;

public final class InputContentCommitter implements OnCommitContentListener {
    public final View view;

    public InputContentCommitter(final View view) {
        this.view = view;
    }

    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        if (Build.VERSION.SDK_INT >= 25) {
            // Flag 1 asks for read permission on the content URI.
            if ((flags & 1) != 0) {
                try {
                    inputContentInfo.impl.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false; // Return false to the IME. The operation failed.
                }
                Bundle extras;
                // Only Api25Impl returns a platform object here. BaseImpl gives null, which the
                // cast lets through.
                InputContentInfo inputContentInfoCompatImpl = (InputContentInfo) inputContentInfo.impl.getInfo();

                // Copies any caller bundle before adding the key, so the IME's own opts stay
                // unchanged.
                if (opts == null) {
                    extras = new Bundle();
                } else {
                    extras = new Bundle(opts);
                }
                extras.putParcelable(
                        "androidx.core.view.extra.INPUT_CONTENT_INFO",
                        inputContentInfoCompatImpl);
                opts = extras;
            }
        }
        // The clip carries just the content URI and its description; the link URI is set
        // separately on the builder.
        ClipData clip = new ClipData(
                inputContentInfo.impl.getDescription(),
                new ClipData.Item(inputContentInfo.impl.getContentUri()));
        ContentInfoCompat.BuilderCompat builder;
        // The platform ContentInfo type exists only from API 31, so older versions use the compat
        // builder.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clip, 2);
        } else {
            builder = new ContentInfoCompat.BuilderCompatImpl(clip, 2);
        }
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        ContentInfoCompat payload = builder.build();
        // A null remainder means the view consumed everything, which is reported as success.
        return ViewCompat.performReceiveContent(view, payload) == null;
    }

}
