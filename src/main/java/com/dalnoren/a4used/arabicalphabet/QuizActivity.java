/*
 * Runs a 10-question picture quiz. It pairs the Database arrays into a list of 28 entries and
 * shuffles it. For each turn it shows one entry's getImage() drawable and four answer buttons, one
 * holding that entry's getName() drawable. turn is 1-based and selects list entry turn-1.
 * newQuestion fills the buttons and tags each with the string of the resource ID it shows. Each
 * answer handler compares its button's tag with the current entry, plays a sound, shows a toast,
 * counts correct answers and advances. After the tenth answer, getResults hands the count to
 * ResultActivity.
 */
package com.dalnoren.a4used.arabicalphabet;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class QuizActivity extends AppCompatActivity {

    ImageView iv_letter;
    /**
     * Each button's tag holds, as a string, the resource ID of the image it currently shows; it is
     * set in newQuestion and read in the click handlers.
     */
    ImageButton b_answer1,b_answer2,b_answer3,b_answer4;
    Random r;
    /**
     * Shuffled pairs built in onCreate; only entries 0 to 9 are ever asked, one per turn.
     */
    List<StaticModel> list;
    /**
     * 1-based question number from 1 to 10; newQuestion and the handlers subtract 1 to index list.
     */
    int turn = 1;
    Toast toast;
    /**
     * Starts as an empty player so that the first release() in a handler has an instance to
     * release.
     */
    MediaPlayer mp = new MediaPlayer();
    // Correct answers counter
    int rightAnswers = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        Button home = (Button) findViewById(R.id.homequiz);

        iv_letter = (ImageView) findViewById(R.id.iv_letter);
        b_answer1 = (ImageButton) findViewById(R.id.b_answer1);
        b_answer2 = (ImageButton) findViewById(R.id.b_answer2);
        b_answer3 = (ImageButton) findViewById(R.id.b_answer3);
        b_answer4 = (ImageButton) findViewById(R.id.b_answer4);

        AdView mAdView;

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);

        r = new Random();

        //create the list of pictures
        list = new ArrayList<>();
        // Pairs answers[i] with letters[i]; the loop bound comes from answers, so letters must be
        // at least as long.
        for (int i=0;i<new Database().answers.length;i++){
            list.add(new StaticModel(new Database().answers[i],new Database().letters[i]));
        }

        // Randomizes the question order, so each run asks a random 10 of the 28 pairs.
        Collections.shuffle(list);  // to shuffle list if wanted to
        // Fills the screen for turn 1, list index 0, before any button can be pressed.
        newQuestion(turn);

        // The tag was stored with String.valueOf of a getName() value, and the check below builds
        // Integer.toString of the current entry's getName(). The correct button's tag is therefore
        // the same digit string. Right or wrong, the turn advances, so each question is answered
        // once.
        b_answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // keep tag in each button to compare with results, each letter has its own tag (name)
                if (b_answer1.getTag().toString().equalsIgnoreCase(Integer.toString(list.get(turn-1).getName()))){

                    // Releases the previous sound before playing the success sound, keeping at
                    // most one player alive.
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.momtaz);
                    mp.start();

                    // Counted only in this branch, once per correctly answered turn; getResults
                    // passes this total on.
                    rightAnswers++;

                    toast = Toast.makeText(getApplicationContext(), "ممتاز", Toast.LENGTH_SHORT);
                    toast.show();

                    // Advances up to turn 10. When question 10 is answered, turn stays 10 and
                    // getResults ends the quiz, so exactly 10 questions are shown.
                    if (turn < 10) {
                        turn++;
                        newQuestion(turn);
                    } else {

                        toast = Toast.makeText(getApplicationContext(), "انتهى الاختبار", Toast.LENGTH_SHORT);
                        toast.show();

                        getResults();
                    }



                }else {

                    // The wrong-answer branch plays a different sound and toast but does not
                    // change rightAnswers.
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.wrongbeep);
                    mp.start();

                    toast = Toast.makeText(getApplicationContext(), "خطأ", Toast.LENGTH_SHORT);
                    toast.show();

                    // Same end-of-quiz rule as the correct branch: a wrong answer still moves to
                    // the next question or finishes after turn 10.
                    if (turn < 10) {
                        turn++;
                        newQuestion(turn);
                    } else {

                        Toast.makeText(QuizActivity.this, "انتهى الاختبار", Toast.LENGTH_LONG).show();

                        getResults();
                    }
                }
            }
        });

        // Same logic as the first handler, checking b_answer2's tag against the current entry.
        b_answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // keep tag in each button to compare with results, each letter has its own tag (name)
                if (b_answer2.getTag().toString().equalsIgnoreCase(Integer.toString(list.get(turn-1).getName()))){
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.momtaz);
                    mp.start();

                    rightAnswers++;

                    toast = Toast.makeText(getApplicationContext(), "ممتاز", Toast.LENGTH_SHORT);
                    toast.show();

                    // Turn advance and end-of-quiz check match the first handler.
                    if (turn < 10) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        toast = Toast.makeText(getApplicationContext(), "انتهى الاختبار", Toast.LENGTH_SHORT);
                        toast.show();

                        getResults();
                    }
                }else{

                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.wrongbeep);
                    mp.start();

                    toast = Toast.makeText(getApplicationContext(), "خطأ", Toast.LENGTH_SHORT);
                    toast.show();

                    if (turn < 10) {
                        turn++;
                        newQuestion(turn);
                    } else {

                        Toast.makeText(QuizActivity.this, "انتهى الاختبار", Toast.LENGTH_LONG).show();

                        getResults();
                    }
                }
            }
        });

        // Same logic as the first handler, checking b_answer3's tag.
        b_answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // keep tag in each button to compare with results, each letter has its own tag (name)
                if (b_answer3.getTag().toString().equalsIgnoreCase(Integer.toString(list.get(turn-1).getName()))){
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.momtaz);
                    mp.start();

                    rightAnswers++;

                    toast = Toast.makeText(getApplicationContext(), "ممتاز", Toast.LENGTH_SHORT);
                    toast.show();

                    if (turn < 10) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        toast = Toast.makeText(getApplicationContext(), "انتهى الاختبار", Toast.LENGTH_SHORT);
                        toast.show();

                        getResults();
                    }
                }else{

                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.wrongbeep);
                    mp.start();

                    toast = Toast.makeText(getApplicationContext(), "خطأ", Toast.LENGTH_SHORT);
                    toast.show();

                    if (turn < 10) {
                        turn++;
                        newQuestion(turn);
                    } else {

                        Toast.makeText(QuizActivity.this, "انتهى الاختبار", Toast.LENGTH_LONG).show();

                        getResults();
                    }
                }
            }
        });

        // Same logic as the first handler, checking b_answer4's tag.
        b_answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // keep tag in each button to compare with results, each letter has its own tag (name)
                if (b_answer4.getTag().toString().equalsIgnoreCase(Integer.toString(list.get(turn-1).getName()))){
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.momtaz);
                    mp.start();

                    rightAnswers++;

                    toast = Toast.makeText(getApplicationContext(), "ممتاز", Toast.LENGTH_SHORT);
                    toast.show();

                    // Turn advance and end-of-quiz check match the first handler.
                    if (turn < 10) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        toast = Toast.makeText(getApplicationContext(), "انتهى الاختبار", Toast.LENGTH_SHORT);
                        toast.show();

                        getResults();
                    }
                }else{

                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.wrongbeep);
                    mp.start();

                    toast = Toast.makeText(getApplicationContext(), "خطأ", Toast.LENGTH_SHORT);
                    toast.show();

                    if (turn < 10) {
                        turn++;
                        newQuestion(turn);
                    } else {

                        Toast.makeText(QuizActivity.this, "انتهى الاختبار", Toast.LENGTH_LONG).show();

                        getResults();
                    }
                }
            }
        });


        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishes this quiz and opens MainActivity; the score is not passed on along this
                // path.
                finish();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                mp.start();
                Intent intent = new Intent(QuizActivity.this,MainActivity.class);
                startActivity(intent);
                finish();

            }
        });

    }

    /**
     * Shows list entry turn-1: its getImage() drawable goes to iv_letter, and its getName()
     * drawable goes to the button chosen by x. Three more indices are drawn by retry loops, each
     * distinct from i and from each other. Their getName() drawables fill the remaining buttons.
     * Each button's tag is set to the string of the ID it shows. The loops need at least 4 entries
     * in list to end; with 28 entries they do.
     */
    @SuppressWarnings("ResourceType")
    private void newQuestion(int turn){

        int i = turn -1;

        iv_letter.setImageResource(list.get(i).getImage());

        // pick the button that gets the correct answer; the others get wrong pictures
        int x = r.nextInt(4)+1; // we have 4 buttons including the correct answer

        // x is 1 to 4 because nextInt(4) returns 0 to 3; for example, x = 2 puts the correct
        // answer on b_answer2.
        switch (x){
            case 1:

                b_answer1.setImageResource(list.get(i).getName());
                b_answer1.setTag(String.valueOf(list.get(i).getName()));

                // Redraws until the index differs from i, so this distractor is never the current
                // question's own entry.
                int y2 = r.nextInt(list.size());
                while (y2==i) y2 = r.nextInt(list.size());

                int y3 = r.nextInt(list.size());
                // The single | evaluates both comparisons, with the same result as ||. Example:
                // with i = 0 and y2 = 5, a draw of 5 or 0 is rejected and 12 is kept.
                while ((y3 == i) | (y3 == y2)) {
                    y3 = r.nextInt(list.size());
                }

                int y4 = r.nextInt(list.size());
                // Rejects i, y2 and y3, so all four buttons show different list entries.
                while ((y4 == i) | (y4 == y2) | (y4 == y3)) {y4 = r.nextInt(list.size());}

                b_answer2.setImageResource(list.get(y2).getName());
                b_answer2.setTag(String.valueOf(list.get(y2).getName()));

                b_answer3.setImageResource(list.get(y3).getName());
                b_answer3.setTag(String.valueOf(list.get(y3).getName()));

                b_answer4.setImageResource(list.get(y4).getName());
                b_answer4.setTag(String.valueOf(list.get(y4).getName()));

                break;

            // Same drawing as case 1, with the correct answer on b_answer2 and distractors on
            // buttons 1, 3 and 4.
            case 2:

                b_answer2.setImageResource(list.get(i).getName());
                b_answer2.setTag(String.valueOf(list.get(i).getName()));

                int y21 = r.nextInt(list.size());
                while (y21==i) y21 = r.nextInt(list.size());

                int y31 = r.nextInt(list.size());
                while ((y31 == i) | (y31 == y21)) {
                    y31 = r.nextInt(list.size());
                }

                int y41 = r.nextInt(list.size());
                while ((y41 == i) | (y41 == y21) | (y41 == y31)) {y41 = r.nextInt(list.size());}

                b_answer1.setImageResource(list.get(y21).getName());
                b_answer1.setTag(String.valueOf(list.get(y21).getName()));

                b_answer3.setImageResource(list.get(y31).getName());
                b_answer3.setTag(String.valueOf(list.get(y31).getName()));

                b_answer4.setImageResource(list.get(y41).getName());
                b_answer4.setTag(String.valueOf(list.get(y41).getName()));

                break;

            // Correct answer on b_answer3; the distractors go to b_answer2, b_answer1 and
            // b_answer4 in that order.
            case 3:

                b_answer3.setImageResource(list.get(i).getName());
                b_answer3.setTag(String.valueOf(list.get(i).getName()));

                int y22 = r.nextInt(list.size());
                while (y22==i) y22 = r.nextInt(list.size());

                int y32 = r.nextInt(list.size());
                while ((y32 == i) | (y32 == y22)) {
                    y32 = r.nextInt(list.size());
                }

                int y42 = r.nextInt(list.size());
                while ((y42 == i) | (y42 == y22) | (y42 == y32)) {y42 = r.nextInt(list.size());}

                b_answer2.setImageResource(list.get(y22).getName());
                b_answer2.setTag(String.valueOf(list.get(y22).getName()));

                b_answer1.setImageResource(list.get(y32).getName());
                b_answer1.setTag(String.valueOf(list.get(y32).getName()));

                b_answer4.setImageResource(list.get(y42).getName());
                b_answer4.setTag(String.valueOf(list.get(y42).getName()));

                break;

            // Correct answer on b_answer4; the distractors go to b_answer2, b_answer3 and
            // b_answer1.
            case 4:

                b_answer4.setImageResource(list.get(i).getName());
                b_answer4.setTag(String.valueOf(list.get(i).getName()));

                int y23 = r.nextInt(list.size());
                while (y23==i) y23 = r.nextInt(list.size());

                int y33 = r.nextInt(list.size());
                while ((y33 == i) | (y33 == y23)) {
                    y33 = r.nextInt(list.size());
                }

                int y43 = r.nextInt(list.size());
                while ((y43 == i) | (y43 == y23) | (y43 == y33)) {y43 = r.nextInt(list.size());}

                b_answer2.setImageResource(list.get(y23).getName());
                b_answer2.setTag(String.valueOf(list.get(y23).getName()));

                b_answer3.setImageResource(list.get(y33).getName());
                b_answer3.setTag(String.valueOf(list.get(y33).getName()));

                b_answer1.setImageResource(list.get(y43).getName());
                b_answer1.setTag(String.valueOf(list.get(y43).getName()));

                break;

        }
    }

    //Gets the results of the test and launches new activity to display them
    public void getResults()
    {
        //Parse correct answers counter to new activity
        // Launch new activity to display the results
        finish();

        // The count travels as an int extra under the key rightAnswers, one point per correctly
        // answered turn.
        Intent resultsIntent = new Intent(getApplicationContext(), ResultActivity.class);
        resultsIntent.putExtra("rightAnswers", rightAnswers);
        startActivity(resultsIntent);
    }
}
