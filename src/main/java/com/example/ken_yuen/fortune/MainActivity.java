/*
 * Turns a tap on a sign button into a Details screen. openSign reads the button's resource entry
 * name, builds seven string resource names from it, resolves each one through text, and sends them
 * as extras in the Intent that starts Details.
 */
package com.example.ken_yuen.fortune;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The sign chooser: one button a sign, opened by Opening and by Details' up arrow.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Every sign button calls this (android:onClick in activity_main). The button's id has the
     * sign's name, as in Details' menu, and names its seven strings, which go under the keys
     * that Details reads.
     */
    public void openSign(View view){
        // For the button with id tiger, sign is "tiger", and the CASH extra then comes from
        // R.string.tigerCash.
        String sign = getResources().getResourceEntryName(view.getId());
        Intent intent = new Intent(this,Details.class);
        intent.putExtra("TITLE",text(sign));
        intent.putExtra("OVERALL",text(sign + "Overall"));
        intent.putExtra("CASH",text(sign + "Cash"));
        intent.putExtra("CAREER",text(sign + "Career"));
        intent.putExtra("HEALTH",text(sign + "Health"));
        intent.putExtra("LOVE",text(sign + "Love"));
        intent.putExtra("TRUEFALSE",text(sign + "TrueFalse"));
        startActivity(intent);
    }

    /**
     * Looks up a string resource by name at run time. A name with no matching string gives
     * identifier 0, and getString then throws Resources.NotFoundException.
     */
    private String text(String name){
        return getString(getResources().getIdentifier(name,"string",getPackageName()));
    }
}
