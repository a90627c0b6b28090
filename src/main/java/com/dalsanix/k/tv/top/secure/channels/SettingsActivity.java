/*
 * A screen that only inflates its settings layout and holds no state or logic beyond
 * AppCompatActivity's.
 */
package com.dalsanix.k.tv.top.secure.channels;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
