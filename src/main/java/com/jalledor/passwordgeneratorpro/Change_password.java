/*
 * Lets the user replace the main password, which is stored under "mainpassword" in the private
 * "PREFS" preferences. The save listener first compares the typed current password with the stored
 * one, then rejects an empty new password, and otherwise stores the new value and leaves. Because
 * an absent key reads as "", the very first password can be set with the current field left empty.
 * Back always starts a new MainActivity and finishes this screen.
 */
package com.jalledor.passwordgeneratorpro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Change_password extends AppCompatActivity {
    EditText current_password,new_password;
    Button save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        current_password=(EditText)findViewById(R.id.current_password);
        new_password=(EditText)findViewById(R.id.new_password);
        save=(Button)findViewById(R.id.save);

        save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String newpd=new_password.getText().toString();
                // A missing key defaults to "", so only an empty current field passes before any
                // password exists; with "first" stored and "" typed, this branch shows the toast
                // and stores nothing.
                if(!current_password.getText().toString().equals(credits.getString("mainpassword","")))
                {
                    Toast.makeText(Change_password.this, "Wrong current password", Toast.LENGTH_SHORT).show();
                }
                else if(newpd.equals(""))
                {
                    Toast.makeText(Change_password.this, "Please set a new password", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    SharedPreferences.Editor editor=credits.edit();
                    editor.putString("mainpassword",newpd);
                    // apply writes to disk in the background, but the in-memory preferences
                    // already hold the new value, so the next read sees it.
                    editor.apply();
                    Toast.makeText(Change_password.this, "Password changed", Toast.LENGTH_SHORT).show();
                    // Reuses the Back behaviour so that a successful save lands on a fresh main
                    // screen.
                    onBackPressed();
                }
            }
        });
    }

    //MainActivity finished itself when it opened this screen
    @Override
    public void onBackPressed() {
        Intent intent= new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();
    }
}
