/*
 * Displays one entry's six text sections, read from Intent extras, with the entry's title shown in
 * the action bar. The options menu has twelve named items, and each one loads that item's seven
 * strings from resources. It packs them under the same seven keys that onCreate reads and starts a
 * fresh Details instance on top of this one. The up arrow instead goes to MainActivity. The string
 * fields are shared by both paths: onCreate fills them from the extras, and any menu case
 * overwrites them before launching, so afterwards they describe the launched page rather than this
 * one's visible text.
 */
package com.example.ken_yuen.fortune;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Every instance expects its content as string extras keyed TITLE, OVERALL, CASH, CAREER, HEALTH,
 * LOVE and TRUEFALSE, which is exactly the key set the menu cases below write.
 */
public class Details extends AppCompatActivity {

    /**
     * Bound once in onCreate to views of activity_details and then only written through setText.
     */
    TextView txtOverall, txtCash, txtCareer, txtHealth, txtLove, txtTrueFalse;
    /**
     * Hold the strings last loaded by this instance; a menu choice replaces all seven before they
     * are copied into the outgoing Bundle.
     */
    String title, overall, cash, career, health, love, truefalse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setContentView must run before the findViewById calls below, otherwise no view hierarchy
        // exists and every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // Each id must exist in activity_details; a missing one gives null here, and the resulting
        // failure surfaces later inside the try block around setText.
        txtOverall = (TextView)findViewById(R.id.txtOverall);
        txtCash = (TextView)findViewById(R.id.txtCash);
        txtCareer = (TextView)findViewById(R.id.txtCareer);
        txtHealth = (TextView)findViewById(R.id.txtHealth);
        txtLove = (TextView)findViewById(R.id.txtLove);
        txtTrueFalse = (TextView)findViewById(R.id.txtTrueFalse);

        //Show the home/up button on the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getSupportActionBar returns null when the theme provides no action bar, so these calls
        // and setTitle below rely on an action-bar theme.
        getSupportActionBar().setHomeButtonEnabled(true);

        // getStringExtra yields null for any key the sender did not include, so a partial Bundle
        // leaves those sections without text rather than failing here.
        Intent intent = this.getIntent();
        title = intent.getStringExtra("TITLE");
        overall = intent.getStringExtra("OVERALL");
        cash = intent.getStringExtra("CASH");
        career = intent.getStringExtra("CAREER");
        health = intent.getStringExtra("HEALTH");
        love = intent.getStringExtra("LOVE");
        truefalse = intent.getStringExtra("TRUEFALSE");

        // The title is set outside the try block, so a failure here is not caught.
        getSupportActionBar().setTitle(title);
        // The first exception stops the remaining assignments and is discarded, so views after the
        // failing one keep their layout defaults.
        try {
            txtOverall.setText(overall);
            txtCash.setText(cash);
            txtCareer.setText(career);
            txtHealth.setText(health);
            txtLove.setText(love);
            txtTrueFalse.setText(truefalse);
        }catch(Exception e){}
    }

     /**
      * Inflates R.menu.menu, whose item ids are the cases matched in onOptionsItemSelected; the
      * superclass result decides whether the menu is shown.
      */
     public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu,menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Matches the tapped item's id against android.R.id.home and the twelve entry ids; an
     * unmatched id does nothing here, and every path falls through to the superclass, whose value
     * is returned instead of a handled flag.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case android.R.id.home:
                // The up arrow returns to the MainActivity below, closing every Details above it.
                Intent intentSelectPage = new Intent(this,MainActivity.class);
                // SINGLE_TOP lets an existing MainActivity receive this intent through onNewIntent
                // instead of being finished and recreated; if none is in the task, a new one is
                // started.
                intentSelectPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentSelectPage);
                break;
            // Every entry case follows these steps: fetch the entry's seven resource strings, copy
            // them into a Bundle, and start a new Details. For example, choosing this item on a
            // page opened for tiger pushes a page showing the mouse strings, and Back returns to
            // the tiger page.
            case R.id.mouse:

                // The order of assignment does not matter, but all seven must be set before the
                // Bundle is built because it copies the field values.
                title = getString(R.string.mouse);
                overall = getString(R.string.mouseOverall);
                cash = getString(R.string.mouseCash);
                career = getString(R.string.mouseCareer);
                health = getString(R.string.mouseHealth);
                love = getString(R.string.mouseLove);
                truefalse = getString(R.string.mouseTrueFalse);

                // A new Bundle per case keeps the extras independent of this activity's own
                // Intent.
                Intent intentMouse = new Intent();
                Bundle bundleMouse = new Bundle();
                bundleMouse.putString("TITLE",title);
                bundleMouse.putString("OVERALL",overall);
                bundleMouse.putString("CASH",cash);
                bundleMouse.putString("CAREER",career);
                bundleMouse.putString("HEALTH",health);
                bundleMouse.putString("LOVE",love);
                bundleMouse.putString("TRUEFALSE",truefalse);
                // putExtras copies the Bundle's entries into the intent's extras, where the new
                // instance's getStringExtra calls find them by the same keys.
                intentMouse.putExtras(bundleMouse);
                intentMouse.setClass(this,Details.class);
                // This activity is not finished, so choosing the same item twice stacks two
                // identical pages, and Back walks through them in reverse order.
                startActivity(intentMouse);
                break;
            // Same steps as the first entry case, reading the cow string resources.
            case R.id.cow:

                title = getString(R.string.cow);
                overall = getString(R.string.cowOverall);
                cash = getString(R.string.cowCash);
                career = getString(R.string.cowCareer);
                health = getString(R.string.cowHealth);
                love = getString(R.string.cowLove);
                truefalse = getString(R.string.cowTrueFalse);

                Intent intentCow = new Intent();
                Bundle bundleCow = new Bundle();
                bundleCow.putString("TITLE",title);
                bundleCow.putString("OVERALL",overall);
                bundleCow.putString("CASH",cash);
                bundleCow.putString("CAREER",career);
                bundleCow.putString("HEALTH",health);
                bundleCow.putString("LOVE",love);
                bundleCow.putString("TRUEFALSE",truefalse);
                intentCow.putExtras(bundleCow);
                intentCow.setClass(this,Details.class);
                // The launched page inherits nothing from this one except what the Bundle carries.
                startActivity(intentCow);
                break;
            // Same steps, using the tiger string resources.
            case R.id.tiger:

                title = getString(R.string.tiger);
                overall = getString(R.string.tigerOverall);
                cash = getString(R.string.tigerCash);
                career = getString(R.string.tigerCareer);
                health = getString(R.string.tigerHealth);
                love = getString(R.string.tigerLove);
                truefalse = getString(R.string.tigerTrueFalse);

                Intent intentTiger = new Intent();
                Bundle bundleTiger = new Bundle();
                bundleTiger.putString("TITLE",title);
                bundleTiger.putString("OVERALL",overall);
                bundleTiger.putString("CASH",cash);
                bundleTiger.putString("CAREER",career);
                bundleTiger.putString("HEALTH",health);
                bundleTiger.putString("LOVE",love);
                bundleTiger.putString("TRUEFALSE",truefalse);
                intentTiger.putExtras(bundleTiger);
                intentTiger.setClass(this,Details.class);
                startActivity(intentTiger);
                break;
            // Same steps, using the rabbit string resources.
            case R.id.rabbit:

                title = getString(R.string.rabbit);
                overall = getString(R.string.rabbitOverall);
                cash = getString(R.string.rabbitCash);
                career = getString(R.string.rabbitCareer);
                health = getString(R.string.rabbitHealth);
                love = getString(R.string.rabbitLove);
                truefalse = getString(R.string.rabbitTrueFalse);

                Intent intentRabbit = new Intent();
                Bundle bundleRabbit = new Bundle();
                bundleRabbit.putString("TITLE",title);
                bundleRabbit.putString("OVERALL",overall);
                bundleRabbit.putString("CASH",cash);
                bundleRabbit.putString("CAREER",career);
                bundleRabbit.putString("HEALTH",health);
                bundleRabbit.putString("LOVE",love);
                bundleRabbit.putString("TRUEFALSE",truefalse);
                intentRabbit.putExtras(bundleRabbit);
                intentRabbit.setClass(this,Details.class);
                startActivity(intentRabbit);
                break;
            // Same steps, using the dragon string resources.
            case R.id.dragon:

                title = getString(R.string.dragon);
                overall = getString(R.string.dragonOverall);
                cash = getString(R.string.dragonCash);
                career = getString(R.string.dragonCareer);
                health = getString(R.string.dragonHealth);
                love = getString(R.string.dragonLove);
                truefalse = getString(R.string.dragonTrueFalse);

                Intent intentDragon = new Intent();
                Bundle bundleDragon = new Bundle();
                bundleDragon.putString("TITLE",title);
                bundleDragon.putString("OVERALL",overall);
                bundleDragon.putString("CASH",cash);
                bundleDragon.putString("CAREER",career);
                bundleDragon.putString("HEALTH",health);
                bundleDragon.putString("LOVE",love);
                bundleDragon.putString("TRUEFALSE",truefalse);
                intentDragon.putExtras(bundleDragon);
                intentDragon.setClass(this,Details.class);
                startActivity(intentDragon);
                break;
            // Same steps, using the snake string resources.
            case R.id.snake:

                title = getString(R.string.snake);
                overall = getString(R.string.snakeOverall);
                cash = getString(R.string.snakeCash);
                career = getString(R.string.snakeCareer);
                health = getString(R.string.snakeHealth);
                love = getString(R.string.snakeLove);
                truefalse = getString(R.string.snakeTrueFalse);

                Intent intentSnake = new Intent();
                Bundle bundleSnake = new Bundle();
                bundleSnake.putString("TITLE",title);
                bundleSnake.putString("OVERALL",overall);
                bundleSnake.putString("CASH",cash);
                bundleSnake.putString("CAREER",career);
                bundleSnake.putString("HEALTH",health);
                bundleSnake.putString("LOVE",love);
                bundleSnake.putString("TRUEFALSE",truefalse);
                intentSnake.putExtras(bundleSnake);
                intentSnake.setClass(this,Details.class);
                startActivity(intentSnake);
                break;
            // Same steps, using the horse string resources.
            case R.id.horse:

                title = getString(R.string.horse);
                overall = getString(R.string.horseOverall);
                cash = getString(R.string.horseCash);
                career = getString(R.string.horseCareer);
                health = getString(R.string.horseHealth);
                love = getString(R.string.horseLove);
                truefalse = getString(R.string.horseTrueFalse);

                Intent intentHorse = new Intent();
                Bundle bundleHorse = new Bundle();
                bundleHorse.putString("TITLE",title);
                bundleHorse.putString("OVERALL",overall);
                bundleHorse.putString("CASH",cash);
                bundleHorse.putString("CAREER",career);
                bundleHorse.putString("HEALTH",health);
                bundleHorse.putString("LOVE",love);
                bundleHorse.putString("TRUEFALSE",truefalse);
                intentHorse.putExtras(bundleHorse);
                intentHorse.setClass(this,Details.class);
                startActivity(intentHorse);
                break;
            // Same steps, using the goat string resources.
            case R.id.goat:

                title = getString(R.string.goat);
                overall = getString(R.string.goatOverall);
                cash = getString(R.string.goatCash);
                career = getString(R.string.goatCareer);
                health = getString(R.string.goatHealth);
                love = getString(R.string.goatLove);
                truefalse = getString(R.string.goatTrueFalse);

                Intent intentGoat = new Intent();
                Bundle bundleGoat = new Bundle();
                bundleGoat.putString("TITLE",title);
                bundleGoat.putString("OVERALL",overall);
                bundleGoat.putString("CASH",cash);
                bundleGoat.putString("CAREER",career);
                bundleGoat.putString("HEALTH",health);
                bundleGoat.putString("LOVE",love);
                bundleGoat.putString("TRUEFALSE",truefalse);
                intentGoat.putExtras(bundleGoat);
                intentGoat.setClass(this,Details.class);
                startActivity(intentGoat);
                break;
            // Same steps, using the monkey string resources.
            case R.id.monkey:

                title = getString(R.string.monkey);
                overall = getString(R.string.monkeyOverall);
                cash = getString(R.string.monkeyCash);
                career = getString(R.string.monkeyCareer);
                health = getString(R.string.monkeyHealth);
                love = getString(R.string.monkeyLove);
                truefalse = getString(R.string.monkeyTrueFalse);

                Intent intentMonkey = new Intent();
                Bundle bundleMonkey = new Bundle();
                bundleMonkey.putString("TITLE",title);
                bundleMonkey.putString("OVERALL",overall);
                bundleMonkey.putString("CASH",cash);
                bundleMonkey.putString("CAREER",career);
                bundleMonkey.putString("HEALTH",health);
                bundleMonkey.putString("LOVE",love);
                bundleMonkey.putString("TRUEFALSE",truefalse);
                intentMonkey.putExtras(bundleMonkey);
                intentMonkey.setClass(this,Details.class);
                startActivity(intentMonkey);
                break;
            // Same steps, using the hen string resources.
            case R.id.hen:

                title = getString(R.string.hen);
                overall = getString(R.string.henOverall);
                cash = getString(R.string.henCash);
                career = getString(R.string.henCareer);
                health = getString(R.string.henHealth);
                love = getString(R.string.henLove);
                truefalse = getString(R.string.henTrueFalse);

                Intent intentHen = new Intent();
                Bundle bundleHen = new Bundle();
                bundleHen.putString("TITLE",title);
                bundleHen.putString("OVERALL",overall);
                bundleHen.putString("CASH",cash);
                bundleHen.putString("CAREER",career);
                bundleHen.putString("HEALTH",health);
                bundleHen.putString("LOVE",love);
                bundleHen.putString("TRUEFALSE",truefalse);
                intentHen.putExtras(bundleHen);
                intentHen.setClass(this,Details.class);
                startActivity(intentHen);
                break;
            // Same steps, using the dog string resources.
            case R.id.dog:

                title = getString(R.string.dog);
                overall = getString(R.string.dogOverall);
                cash = getString(R.string.dogCash);
                career = getString(R.string.dogCareer);
                health = getString(R.string.dogHealth);
                love = getString(R.string.dogLove);
                truefalse = getString(R.string.dogTrueFalse);

                Intent intentDog = new Intent();
                Bundle bundleDog = new Bundle();
                bundleDog.putString("TITLE",title);
                bundleDog.putString("OVERALL",overall);
                bundleDog.putString("CASH",cash);
                bundleDog.putString("CAREER",career);
                bundleDog.putString("HEALTH",health);
                bundleDog.putString("LOVE",love);
                bundleDog.putString("TRUEFALSE",truefalse);
                intentDog.putExtras(bundleDog);
                intentDog.setClass(this,Details.class);
                startActivity(intentDog);
                break;
            // Same steps, using the pig string resources.
            case R.id.pig:

                title = getString(R.string.pig);
                overall = getString(R.string.pigOverall);
                cash = getString(R.string.pigCash);
                career = getString(R.string.pigCareer);
                health = getString(R.string.pigHealth);
                love = getString(R.string.pigLove);
                truefalse = getString(R.string.pigTrueFalse);

                Intent intentPig = new Intent();
                Bundle bundlePig = new Bundle();
                bundlePig.putString("TITLE",title);
                bundlePig.putString("OVERALL",overall);
                bundlePig.putString("CASH",cash);
                bundlePig.putString("CAREER",career);
                bundlePig.putString("HEALTH",health);
                bundlePig.putString("LOVE",love);
                bundlePig.putString("TRUEFALSE",truefalse);
                intentPig.putExtras(bundlePig);
                intentPig.setClass(this,Details.class);
                startActivity(intentPig);
                // Each case breaks here, so exactly one intent is started per tap before control
                // reaches the superclass call.
                break;
        }

        // The superclass still runs for ids already handled above, so any default handling it has
        // applies as well.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls equals on title, so title must be non-null. Only an exact match with the literal sets
     * the mouse drawable as the action bar icon; any other title leaves the icon unchanged.
     */
    private void switchIcon() {
        if (title.equals("鼠"))
            getSupportActionBar().setIcon(R.drawable.mouse);
    }
}
