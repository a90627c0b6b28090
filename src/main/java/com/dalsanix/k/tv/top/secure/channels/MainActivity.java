package com.dalsanix.k.tv.top.secure.channels;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.snackbar.BrowserInstaller;
import common.Prefs;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    Prefs prefs;

    /**
     * Opens PlaylistActivity after 5000 ms. The clear-task flags leave this activity off the back
     * stack, and NO_ANIMATION together with overridePendingTransition(0, 0) suppress the switch
     * animation.
     */
    private void openPlaylistDelayed() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent i = new Intent(getApplicationContext(), PlaylistActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                overridePendingTransition(0, 0);
            }
        }, 5000);
    }

    /*this function fetches the HTML page with the playlist, then creates a playlist from each table of the page*/
    private void fetchPlaylist() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Holds one inner array per HTML table. A table with only a header row still adds
                // an empty array.
                final JSONArray a = new JSONArray();
                try {
                    final String baseUrl = System.getProperty("playlist.url", "https://raw.githubusercontent.com/example/playlist/master/README.md");
                    for (Element table : Jsoup.connect(baseUrl).get().select("table")) {
                        JSONArray arr = new JSONArray();
                        int r = 0;
                        for (Element row : table.select("tr")) {
                            // skip the header row
                            if (r++ > 0) {
                                JSONObject obj = new JSONObject();
                                // Title is the first cell's text; link is the text of the first
                                // code element inside the third cell.
                                obj.put("title", row.select("td").eq(0).text());
                                obj.put("link", row.select("td").eq(2).select("code").eq(0).text());
                                arr.put(obj);
                            }
                        }
                        a.put(arr);
                    }
                } catch (IOException e) {
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Saving and the delayed open always run, even after an IOException. A failed
                // fetch stores "[]", so the next launch fetches again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //save raw json data
                        prefs.save("spPlaylist", a.toString());
                        //open playlist activity
                        openPlaylistDelayed();
                    }
                });
            }
        }).start(); //start fetch playlist thread
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prefs = new Prefs(this);

        // A playlist is fetched only when nothing is stored or the stored list is "[]". Any other
        // saved JSON is reused as is.
        if (prefs.load().equals("") || prefs.load().equals("[]"))
            fetchPlaylist();
        else
            openPlaylistDelayed();
    }

    @Override
    protected void onDestroy() {
        // Stops the shared installer before the framework tears the activity down.
        BrowserInstaller.instance.stop();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
