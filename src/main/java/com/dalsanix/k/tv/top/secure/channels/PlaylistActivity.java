/*
 * Reads the playlist JSON through Prefs and flattens its nested tables into one list that keeps
 * table order. It then shows the titles in a ListView. The entries and titles lists are filled in
 * step, so a tapped row's position indexes the same FeedItem in entries. openPlayer passes that
 * item to PlayerActivity as the name and url extras. The promo call runs only on a first creation.
 */
package com.dalsanix.k.tv.top.secure.channels;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.feed.FeedItem;
import app.prefs.PromoManager;
import common.Prefs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Lists the entries of the stored playlist, table after table; a tap plays the entry.
 */
public class PlaylistActivity extends AppCompatActivity {

    /**
     * A field because the click listener reads it after onCreate returns. Its order always matches
     * the titles handed to the adapter.
     */
    private final List<FeedItem> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);

        // The stored playlist holds one array of {title, link} per table of the page.
        List<List<FeedItem>> tables = new Gson().fromJson(new Prefs(this).load(),
                new TypeToken<List<List<FeedItem>>>() {}.getType());
        List<String> titles = new ArrayList<>();
        // fromJson may return null, and the list then stays empty instead of failing.
        if (tables != null) {
            for (List<FeedItem> table : tables) {
                for (FeedItem item : table) {
                    entries.add(item);
                    titles.add(item.getItemTitle());
                }
            }
        }
        ListView list = findViewById(R.id.playlist);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> openPlayer(entries.get(position)));

        // MainActivity opens this screen once per launch; a re-creation is not a new launch.
        if (savedInstanceState == null) {
            // The callback ignores its result and returns Unit.INSTANCE, which a Kotlin callback
            // that returns Unit needs when written in Java.
            new PromoManager().showPromo(this, getPackageName(), true, true, true, 0, result -> Unit.INSTANCE);
        }
    }

    /**
     * The extras carry only the title and link, so PlayerActivity gets no other field of the item.
     */
    private void openPlayer(FeedItem item) {
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("name", item.getItemTitle());
        intent.putExtra("url", item.getItemLink());
        startActivity(intent);
    }
}
