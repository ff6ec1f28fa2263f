/*
 * Minimal AppCompat activity whose onCreate only inflates activity_main, with no state or
 * listeners.
 */
package com.torremex.module.share;

import android.os.Bundle;

import com.norbetro.noopsychebrush.R;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
