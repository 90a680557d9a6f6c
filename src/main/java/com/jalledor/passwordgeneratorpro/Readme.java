/*
 * Shows the activity_readme layout, and on Back starts a new MainActivity before finishing itself,
 * so Back leads to the main screen.
 */
package com.jalledor.passwordgeneratorpro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Readme extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readme);
    }

    //MainActivity finished itself when it opened this screen
    @Override
    public void onBackPressed() {
        Intent intent= new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();
    }
}
