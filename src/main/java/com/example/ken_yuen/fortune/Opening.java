/*
 * Shows the splash layout for OPEN_TIME_OUT milliseconds, then starts MainActivity and finishes
 * itself so Back from MainActivity does not return here.
 */
package com.example.ken_yuen.fortune;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class Opening extends AppCompatActivity {

    /**
     * The delay in milliseconds passed to postDelayed, so 3000 gives three seconds.
     */
    private static int OPEN_TIME_OUT = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);

        try{
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intentMain = new Intent(Opening.this,MainActivity.class);
                    startActivity(intentMain);
                    finish();
                }
            },OPEN_TIME_OUT);
        }catch(Exception e){}
    }
}
