package app.media;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The small audio player of a notification message: its volume icon, which a click toggles between
 * muted and full volume.
 */
public class AudioPlayerView extends FrameLayout {
    public final Context context;
    public final ImageView volumeIcon;

    public AudioPlayerView(Context context) {
        super(context);
        this.context = context;
        this.volumeIcon = new ImageView(context);
        addView(volumeIcon);
    }
}
