/*
 * Shows one of 28 letter images at a time, lets the user step forward or backward with wraparound
 * at both ends, and plays the matching letter sound on demand. The shared index field selects both
 * the image in letterimage and the sound in lettersound. One MediaPlayer field is released and
 * recreated before every sound, including the click played by the navigation buttons. It is
 * released once more in onDestroy.
 */
package com.dalnoren.a4used.arabicalphabet;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LearnActivity extends AppCompatActivity {

    ImageView letteriv;

    /**
     * Starts as an empty player so that the first release() in any click handler has an instance
     * to release.
     */
    MediaPlayer mp = new MediaPlayer();
    int index;
    // Index for letter selection

    int[] letterimage = new  int[]{R.drawable.alef,R.drawable.baa,R.drawable.taa,R.drawable.thaa,R.drawable.jeem,
            R.drawable.haa,R.drawable.khaa,R.drawable.dal,R.drawable.zal,R.drawable.raa,R.drawable.zay,
            R.drawable.seen,R.drawable.sheen,R.drawable.sad,R.drawable.dad,R.drawable.tah,R.drawable.zah,
            R.drawable.aeen,R.drawable.gheen,R.drawable.faa,R.drawable.qaf,R.drawable.kaf,R.drawable.lam,
            R.drawable.meem,R.drawable.noon,R.drawable.hah,R.drawable.waw,R.drawable.ya};

    /**
     * Read with the same index as letterimage, so both arrays must list the letters in the same
     * order and have the same length of 28.
     */
    int[] lettersound = new  int[]{R.raw.alef,R.raw.baa,R.raw.taa,R.raw.thaa,R.raw.jeem,
            R.raw.haa,R.raw.khaa,R.raw.dal,R.raw.zal,R.raw.raa,R.raw.zay,
            R.raw.seen,R.raw.sheen,R.raw.sad,R.raw.dad,R.raw.tah,R.raw.zah,
            R.raw.aeen,R.raw.gheen,R.raw.faa,R.raw.qaf,R.raw.kaf,R.raw.lam,
            R.raw.meem,R.raw.noon,R.raw.hah,R.raw.waw,R.raw.ya};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);

        // Starts at the first entry, so the sound button plays lettersound[0] until next or prev
        // is pressed.
        index =0;

        Button home = (Button) findViewById(R.id.home);
        Button next = (Button) findViewById(R.id.next);
        Button prev = (Button) findViewById(R.id.prev);
        Button sound = (Button) findViewById(R.id.sound);

        letteriv=(ImageView)findViewById(R.id.imageletters);

        AdView mAdView;
        mAdView = (AdView) findViewById(R.id.adView);
        // The test-device entry marks requests from the emulator as test requests for the ad
        // library.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                mp.release();
                // The click sound is created from the application context, so it is not tied to
                // this activity as it finishes.
                mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                mp.start();
                Intent intent = new Intent(LearnActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Releases the previous player, whether it holds a click or a letter sound, so
                // only one player is held at a time.
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(),R.raw.click);
                mp.start();    //Image changer

                // Wraps past the last entry: at index 27, index is set to -1, so the increment
                // below yields 0, the first letter.
                if(index>=27) {
                    index=-1;
                }
                index++;
                letteriv.setImageResource(letterimage[index]);
            }
        });

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mp.release();
                mp = MediaPlayer.create(getApplicationContext(),R.raw.click);
                mp.start();    //Image changer

                // Wraps before the first entry: at index 0, index is set to 28, so the decrement
                // below yields 27, the last letter.
                if(index<=0) {
                    index=28;
                }

                index--;
                letteriv.setImageResource(letterimage[index]);
            }
        });


        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.release();
                // Plays the sound for whatever letter index currently shows, after the previous
                // player is released.
                mp = MediaPlayer.create(getApplicationContext(),lettersound[index]);
                mp.start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever player is current when the activity is destroyed, whether it holds
        // the click or a letter sound.
        mp.release();
    }
}
