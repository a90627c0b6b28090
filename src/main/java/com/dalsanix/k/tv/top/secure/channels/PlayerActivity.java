package com.dalsanix.k.tv.top.secure.channels;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import videoplayer.Player;

public class PlayerActivity extends AppCompatActivity {

    Player player;

    @Override
    public void onBackPressed() {
        // Back is offered to the player first. The activity finishes only when the player does not
        // consume it.
        if (player != null && player.handleBack()) {
            return;
        }
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // force landscape
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // extract values passed from intent
        final Bundle extras = getIntent().getExtras();

        final String name = extras.getString("name");
        final String url = extras.getString("url");

        getSupportActionBar().hide();

        player = new Player(this);
        player.setUrl(url);
        player.setTitle(name);
        //handle player states events
        player.setListener(new Player.Listener() {
            @Override
            public void onReady() {
            }
            @Override
            public void onFinished() {
            }
        });

        // Playback starts as soon as the player is ready, without user action.
        player.setAutoPlay(true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the framework teardown. The null check covers an onCreate
        // that threw before assignment.
        if (player != null)
            player.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // Unlike home, this case falls through to the superclass after starting settings.
            case R.id.action_settings:
                Intent i = new Intent(this, SettingsActivity.class);
                startActivity(i);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume follow the activity lifecycle. They are skipped while the player is
        // unset.
        if (player != null)
            player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null)
            player.resume();
    }

}
