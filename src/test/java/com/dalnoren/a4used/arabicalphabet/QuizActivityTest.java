/*
 * Robolectric tests of the quiz, opened from home through Host. The tests find the right answer by
 * mapping the letter picture shown to its word through Database's parallel letters and answers
 * arrays. Buttons are told apart by their tags. The tests check the toasts, the sounds, the final
 * score on ResultActivity, the four distinct choices with exactly one right, and the home button.
 */
package com.dalnoren.a4used.arabicalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * The four answer buttons whose tags are compared against the right word.
     */
    private static final int[] ANSWERS = {R.id.b_answer1, R.id.b_answer2, R.id.b_answer3, R.id.b_answer4};

    private QuizActivity quiz;

    @Before
    public void openFromHome() {
        quiz = (QuizActivity) Host.click(Host.launch(), R.id.quiz);
    }

    /** The word picture that answers the letter picture on screen. */
    private int rightWord() {
        Database database = new Database();
        int letter = Host.shownId((ImageView) quiz.findViewById(R.id.iv_letter));
        // The index of the shown letter in letters gives the index of its word in answers.
        return database.answers[Arrays.asList(database.letters).indexOf(letter)];
    }

    private int answerButton(boolean right) {
        String rightTag = String.valueOf(rightWord());
        for (int id : ANSWERS) {
            // Each tag holds a word resource id as a decimal string; the first button whose match
            // equals the wanted outcome is returned.
            if (quiz.findViewById(id).getTag().equals(rightTag) == right) {
                return id;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " answer offered");
    }

    @Test
    public void tenAnswersEndOnTheResultWithTheScore() {
        // Six of these ten picks are true, at turns 0, 2, 3, 6, 8 and 9, so the expected score is
        // 6. The last pick is made below, outside the loop.
        boolean[] picks = {true, false, true, true, false, false, true, false, true, true};
        for (int turn = 0; turn < 9; turn++) {
            quiz.findViewById(answerButton(picks[turn])).performClick();
            assertEquals(picks[turn] ? "ممتاز" : "خطأ", ShadowToast.getTextOfLatestToast());
            Host.assertPlaying(picks[turn] ? R.raw.momtaz : R.raw.wrongbeep, quiz.mp);
        }

        // The tenth answer is clicked through Host because it starts ResultActivity, carrying the
        // score.
        Activity result = Host.click(quiz, answerButton(true));
        Host.assertPlaying(R.raw.momtaz, quiz.mp);
        assertEquals("انتهى الاختبار", ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
        assertEquals("نتيجتك: 6 من 10",
                ((TextView) result.findViewById(R.id.result)).getText().toString());

        assertTrue(Host.click(result, R.id.homeresult) instanceof MainActivity);
        assertTrue(result.isFinishing());
    }

    @Test
    public void eachQuestionOffersFourDifferentWordsWithOneRight() {
        for (int turn = 0; turn < 10; turn++) {
            Set<String> words = new HashSet<>();
            String rightTag = String.valueOf(rightWord());
            int right = 0;
            for (int id : ANSWERS) {
                String tag = (String) quiz.findViewById(id).getTag();
                // Each tag must be the id of the picture the button actually shows.
                assertEquals(Integer.parseInt(tag), Host.shownId((ImageView) quiz.findViewById(id)));
                words.add(tag);
                right += tag.equals(rightTag) ? 1 : 0;
            }
            assertEquals(4, words.size());
            assertEquals(1, right);
            // Answering right advances to the next question; the tenth click ends the quiz.
            quiz.findViewById(answerButton(true)).performClick();
        }
    }

    @Test
    public void homeClicksAndBringsUpTheHomeScreen() {
        // The quiz home button must start MainActivity, play the click and finish the quiz.
        assertTrue(Host.click(quiz, R.id.homequiz) instanceof MainActivity);
        Host.assertPlaying(R.raw.click, quiz.mp);
        assertTrue(quiz.isFinishing());
    }
}
