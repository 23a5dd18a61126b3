/*
 * Shows the quiz score carried in the starting intent and offers a home button that plays a click,
 * returns to MainActivity and closes this screen.
 */
package com.dalnoren.a4used.arabicalphabet;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ResultActivity extends AppCompatActivity {

    MediaPlayer mp = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // QuizActivity.getResults passes the score out of 10 under "rightAnswers"
        int rightAnswers = getIntent().getIntExtra("rightAnswers", 0);
        TextView result = (TextView) findViewById(R.id.result);
        // The string resource formats the count into the full sentence; with 6 the screen reads
        // the text QuizActivityTest checks, "6 of 10" in Arabic.
        result.setText(getString(R.string.result, rightAnswers));

        Button home = (Button) findViewById(R.id.homeresult);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                mp.start();
                Intent intent = new Intent(ResultActivity.this,MainActivity.class);
                startActivity(intent);
                // Finishing removes the result screen, so going back from the new home screen does
                // not show an old score again.
                finish();
            }
        });
    }
}
