/*
 * Activity that only sets health_activity_main as its content view and keeps no reference to the
 * inflated views.
 */
package com.torremex.module.health;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HealthMainActivity extends AppCompatActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.health_activity_main);

  }
}
