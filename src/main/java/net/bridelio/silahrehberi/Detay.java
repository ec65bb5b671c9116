/*
 * Shows the detail screen for one entry by reading a name, a description, an image resource id and
 * a raw sound resource id from the launching intent's extras and putting them into the views. The
 * sound plays when the button is pressed. The player is created in onCreate and is stopped and
 * released in onDestroy, so it lasts as long as the activity.
 */
package net.bridelio.silahrehberi;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Detay extends AppCompatActivity {
    MediaPlayer ply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detay);

        Intent intent=getIntent();
        Bundle paket=intent.getExtras();

        String gelenisim=paket.getString("isim");
        String gelenack=paket.getString("ack");
        // Both ids are resource ids set by the list screen; getInt gives 0 for a key that is
        // absent.
        int gelenRes=paket.getInt("res");
        int gelenSes=paket.getInt("ses");

        TextView tvIsim=findViewById(R.id.ismi);
        TextView tvack=findViewById(R.id.aciklama);
        ImageView ivRes=findViewById(R.id.res);

        ivRes.setImageResource(gelenRes);
        tvIsim.setText(gelenisim);
        tvack.setText(gelenack);

        Button btnSesCal = this.findViewById(R.id.sescal);
        // The player is created once, before any click, so each press only calls start on the same
        // player.
        ply = MediaPlayer.create(getApplicationContext(), gelenSes);

        btnSesCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ply.start();
            }
        });

    }


    @Override
    protected void onDestroy() {
       // Stopping here keeps the sound from playing on after the screen closes; releasing frees the player.
       ply.stop();
       ply.release();
        super.onDestroy();
    }
}
