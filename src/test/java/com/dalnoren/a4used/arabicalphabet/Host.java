package com.dalnoren.a4used.arabicalphabet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts and steps the app the way Android does: launcher intent first, then each started intent. */
final class Host {

    /**
     * Only static helpers, so it is never instantiated.
     */
    private Host() {
    }

    static Activity launch() {
        // Robolectric's MediaPlayer plays a source only when it is told how long it lasts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Clicks a view of the screen and brings up the activity that the click started. */
    static Activity click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        // Takes and removes the oldest intent the screen started; if the click started none, start
        // fails on the null intent.
        return start(shadowOf(screen).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component class, as the launcher and app intents
            // do.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found becomes a test failure.
            throw new AssertionError(e);
        }
    }

    static void assertPlaying(int rawId, MediaPlayer mp) {
        // The shadow keeps the raw resource the player was created from.
        assertEquals(rawId, shadowOf(mp).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
    }

    static int shownId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
