/*
 * Entry screen for the data module: it shows data_activity_main and opens the day, week or month
 * brush screen, or the wash screen, from four click handlers.
 */
package com.torremex.module.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torremex.module.data.page.day.DataDayBrushActivity;
import com.torremex.module.data.page.month.DataMonthBrushActivity;
import com.torremex.module.data.page.wash.DataWashActivity;
import com.torremex.module.data.page.week.DataWeekBrushActivity;

public class DataMainActivity extends AppCompatActivity {

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_activity_main);
    }

    /**
     * Each handler is public and takes a View, so a layout can name it as an onClick target.
     * Renaming one would then fail only at runtime. Each call starts a new activity on top of this
     * one without finishing it.
     */
    public void dayData(View view){
        startActivity(new Intent(this, DataDayBrushActivity.class));
    }

    public void weekData(View view){
        startActivity(new Intent(this, DataWeekBrushActivity.class));
    }

    public void mouthData(View view){
        startActivity(new Intent(this, DataMonthBrushActivity.class));
    }

    public void washData(View view){
        startActivity(new Intent(this, DataWashActivity.class));
    }

}
