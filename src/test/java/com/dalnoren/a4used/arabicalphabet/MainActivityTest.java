/*
 * Checks that the launcher intent opens MainActivity, that learn starts LearnActivity while
 * playing the click, and that quiz starts QuizActivity.
 */
package com.dalnoren.a4used.arabicalphabet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherHomeScreenOpensLearnAndQuiz() {
        Activity home = Host.launch();
        assertTrue(home instanceof MainActivity);

        Activity learn = Host.click(home, R.id.learn);
        assertTrue(learn instanceof LearnActivity);
        Host.assertPlaying(R.raw.click, ((MainActivity) home).mp);

        assertTrue(Host.click(home, R.id.quiz) instanceof QuizActivity);
    }
}
