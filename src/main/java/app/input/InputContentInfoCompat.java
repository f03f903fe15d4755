/*
 * Version-neutral holder for committed content: a URI, its description and an optional link URI.
 * On API 25 and later the platform InputContentInfo backs it; before that, plain fields do.
 * InputContentCommitter reads it through InfoImpl.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final InfoImpl impl;

    public InputContentInfoCompat(Uri contentUri, ClipDescription description,
                                  Uri linkUri) {
        // The running SDK decides this once, and the choice fixes how requestPermission and
        // getInfo behave.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            impl = new BaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps a given impl as it is, bypassing the SDK check above.
     */
    public InputContentInfoCompat(InfoImpl impl) {
        this.impl = impl;
    }


    /**
     * Delegates every call to the platform object it holds.
     */
    public static final class Api25Impl implements InfoImpl {
        public final InputContentInfo info;

        public Api25Impl(Uri contentUri,
                         ClipDescription description, Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Wraps an existing platform object; any other type fails with ClassCastException.
         */
        public Api25Impl(Object inputContentInfo) {
            info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public void requestPermission() {
            info.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public Object getInfo() {
            return info;
        }
    }

    /**
     * Plain field storage with no platform object behind it.
     */
    public static final class BaseImpl implements InfoImpl {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BaseImpl(Uri contentUri,
                        ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        /**
         * There is no platform object to ask, so the call returns at once without effect and never
         * throws.
         */
        @Override
        public void requestPermission() {
            // Do nothing.
        }

        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public ClipDescription getDescription() {
            return description;
        }

        /**
         * Returns null because no platform object exists; InputContentCommitter stores that null
         * in its extras.
         */
        @Override
        public Object getInfo() {
            return null;
        }

    }

    /**
     * Common surface of both backings.
     */
    public interface InfoImpl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object getInfo();
    }
}
