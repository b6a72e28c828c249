/*
 * Home screen with two buttons: btn_pages starts SelectImageActivity and btn_creations starts
 * CreationActivityNew. Neither finishes this activity, so Back from either returns here.
 */
package com.fenvonor.motorcycle.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonor.motorcycle.R;

/**
 * Opened by SplashActivity. Leads to the page grid and to the saved creations.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btn_pages).setOnClickListener(v ->
                startActivity(new Intent(this, SelectImageActivity.class)));
        findViewById(R.id.btn_creations).setOnClickListener(v ->
                startActivity(new Intent(this, CreationActivityNew.class)));
    }
}
