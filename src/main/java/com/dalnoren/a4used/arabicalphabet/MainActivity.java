/*
 * Home screen with two buttons that each play a click sound and then start another screen: the
 * learn button opens LearnActivity and the quiz button opens QuizActivity.
 */
package com.dalnoren.a4used.arabicalphabet;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    /**
     * The click player each tap replaces; whatever player is held here is released before the next
     * one is created, so one player at most is held at a time.
     */
    MediaPlayer mp = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button learn = (Button) findViewById(R.id.learn);
        Button quiz = (Button) findViewById(R.id.quiz);

        learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releasing the player from the last tap frees it before the field is overwritten,
                // since nothing else keeps a reference to it.
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                mp.start();
                Intent intent = new Intent(MainActivity.this,LearnActivity.class);
                startActivity(intent);
            }
        });

        quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                mp.start();
                Intent intent = new Intent(MainActivity.this,QuizActivity.class);
                startActivity(intent);
            }
        });
    }
}
