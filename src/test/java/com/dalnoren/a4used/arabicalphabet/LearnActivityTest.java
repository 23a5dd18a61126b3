/*
 * Robolectric tests of the learn screen, reached as a user would: the launcher intent opens home
 * and its learn button starts LearnActivity. They step through the letter pictures with next and
 * prev and check wrap-around at both ends. They check that sound plays the letter now shown and
 * that home plays a click and closes the screen. They also follow the activity's mp field across
 * taps and through destruction to see each player released.
 */
package com.dalnoren.a4used.arabicalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LearnActivityTest {

    private LearnActivity learn;
    private ImageView letter;

    @Before
    public void openFromHome() {
        // Host.click returns the activity started by the click, so the screen gets the intent
        // MainActivity builds.
        learn = (LearnActivity) Host.click(Host.launch(), R.id.learn);
        letter = (ImageView) learn.findViewById(R.id.imageletters);
    }

    /**
     * Clicks one button, then reads the drawable resource the letter view was given and compares
     * it with the expected picture.
     */
    private void press(int buttonId, int expectedPicture) {
        learn.findViewById(buttonId).performClick();
        assertEquals(expectedPicture, Host.shownId(letter));
    }

    @Test
    public void nextAndPrevWrapAroundTheAlphabet() {
        // Starting at alef, prev wraps to ya, the last letter, and next from ya wraps back to
        // alef; waw is the letter just before ya.
        assertEquals(R.drawable.alef, Host.shownId(letter));
        press(R.id.next, R.drawable.baa);
        press(R.id.prev, R.drawable.alef);
        press(R.id.prev, R.drawable.ya);
        press(R.id.prev, R.drawable.waw);
        press(R.id.next, R.drawable.ya);
        press(R.id.next, R.drawable.alef);
    }

    @Test
    public void soundPlaysTheLetterOnScreen() {
        // Two prev steps from alef land on waw; three next steps from waw go ya, alef, baa.
        press(R.id.prev, R.drawable.ya);
        press(R.id.prev, R.drawable.waw);
        learn.findViewById(R.id.sound).performClick();
        Host.assertPlaying(R.raw.waw, learn.mp);

        press(R.id.next, R.drawable.ya);
        press(R.id.next, R.drawable.alef);
        press(R.id.next, R.drawable.baa);
        learn.findViewById(R.id.sound).performClick();
        Host.assertPlaying(R.raw.baa, learn.mp);
    }

    @Test
    public void homeClicksAndBringsUpTheHomeScreen() {
        assertTrue(Host.click(learn, R.id.home) instanceof MainActivity);
        // The field still points at the click player the home tap started, even after the tap has
        // started MainActivity.
        Host.assertPlaying(R.raw.click, learn.mp);
        assertTrue(learn.isFinishing());
    }

    @Test
    public void eachTapReleasesThePlayerBeforeItAndLeavingReleasesTheLast() {
        // Built directly rather than through Host, so the controller stays available to drive the
        // lifecycle down to destroy.
        ActivityController<LearnActivity> screen = Robolectric.buildActivity(LearnActivity.class).setup();
        screen.get().findViewById(R.id.next).performClick();
        MediaPlayer click = screen.get().mp;
        screen.get().findViewById(R.id.sound).performClick();
        // END is the state Robolectric gives a released player, so the sound tap must release the
        // click player left by next.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());

        MediaPlayer letterSound = screen.get().mp;
        // Pausing, stopping and destroying must release the last player too, here the letter
        // sound.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(letterSound).getState());
    }
}
