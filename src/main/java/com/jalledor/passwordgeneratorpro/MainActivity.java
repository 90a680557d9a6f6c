/*
 * Keeps a list of named username and password pairs on the device and generates random passwords.
 * A generator turns the digit count typed into charvalue into a string drawn with SecureRandom,
 * which can be copied to the clipboard. Each entry has three icons: edit opens a dialog that
 * writes the pair into the private "PREFS" preferences, see reads the pair back into its two
 * TextViews, and copy puts the stored password on the clipboard. The lock and unlock icons swap
 * with each other: lock puts placeholder text in every row and hides the copy icons, and unlock
 * reloads every row and shows the copy icons again. All handlers use the view fields, so onCreate
 * must bind them first.
 */
package com.jalledor.passwordgeneratorpro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Every field is a view reference bound in onCreate. Persistent data lives only in the "PREFS"
 * file, so a new instance of this activity starts from the layout's own text until see or unlock
 * is pressed.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Holds the requested password length as text. The generate handler accepts one to four
     * characters, so the largest length it can parse is 9999.
     */
    EditText charvalue;
    /**
     * Each entry has a TextView for the username and one for the password. These are filled from
     * "PREFS" by see or unlockall and overwritten with placeholders by hideall.
     */
    TextView fbusername,fbpassword;
    Button generate;
    TextView generated_password;
    TextView vkusername,vkpassword;
    TextView instausername,instapassword;
    TextView googleusername,googlepassword;
    TextView pintusername,pintpassword;
    TextView twitusername,twitpassword;
    TextView odnousername,odnopassword;
    /**
     * Copies whatever generated_password is showing, unlike the per-entry copy icons, which read
     * from "PREFS".
     */
    AppCompatImageView copy;
    /**
     * Each entry has three icons: see fills the entry's TextViews and reveals its copy icon, edit
     * opens the save dialog, and copy puts the stored password on the clipboard.
     */
    AppCompatImageView fbedit,fbsee,fbcopy;
    AppCompatImageView vksee,vkedit,vkcopy;
    AppCompatImageView instasee,instaedit,instacopy;
    AppCompatImageView googlesee,googleedit,googlecopy;
    AppCompatImageView pintsee,pintedit,pintcopy;
    AppCompatImageView odnosee,odnoedit,odnocopy;
    AppCompatImageView twitedit,twitsee,twitcopy;
    /**
     * Only one of unlock and lock is meant to be visible at a time. Each handler hides its own
     * icon, and the called method shows the other one.
     */
    AppCompatImageView unlock;
    AppCompatImageView lock;
    AppCompatImageView yosee,yoedit,yocopy;
    TextView yousername,yopassword;
    AppCompatImageView linksee,linkedit,linkcopy;
    TextView linkusername,linkpassword;
    TextView redditusername,redditpassword;
    AppCompatImageView redditsee,redditedit,redditcopy;
    TextView tumblerusername,tumblerpassword;
    AppCompatImageView tumblersee,tumbleredit,tumblercopy;
    TextView askusername,askpassword;
    AppCompatImageView asksee,askedit,askcopy;
    TextView compusername,comppassword;
    AppCompatImageView compedit,compsee,compcopy;
    TextView phoneusername,phonepassword;
    AppCompatImageView phonesee,phoneedit,phonecopy;
    TextView wifiusername,wifipassword;
    AppCompatImageView wifisee,wifiedit,wificopy;
    /**
     * Binds every view, then attaches the click listeners. Each listener captures the fields, so
     * any new row needs its findViewById before its listeners run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, because the lookups search this inflated layout and
        // would return null without it.
        setContentView(R.layout.activity_main);
        generate=(Button)findViewById(R.id.generate);
generated_password=(TextView)findViewById(R.id.generated_password_text);
    copy=(AppCompatImageView)findViewById(R.id.copy);


        fbedit=(AppCompatImageView)findViewById(R.id.fbedit);
        fbsee=(AppCompatImageView)findViewById(R.id.fbsee);
        fbusername=(TextView)findViewById(R.id.fbusername);
        fbpassword=(TextView)findViewById(R.id.fbpassword);

        vkusername=(TextView)findViewById(R.id.vkusername);
        vkpassword=(TextView)findViewById(R.id.vkpassword);

        instausername=(TextView)findViewById(R.id.instausername);
        instapassword=(TextView)findViewById(R.id.instapassword);

        pintusername=(TextView)findViewById(R.id.pintusername);
        pintpassword=(TextView)findViewById(R.id.pintpassword);

        odnousername=(TextView)findViewById(R.id.odnousername);
        odnopassword=(TextView)findViewById(R.id.odnopassword);

        googleusername=(TextView)findViewById(R.id.googleusername);
        // The layout id here is spelled googlepasswod, while the preference key used by edit, see
        // and copy is googlepassword. Only the id has to match the layout.
        googlepassword=(TextView)findViewById(R.id.googlepasswod);

        twitusername=(TextView)findViewById(R.id.twitusername);
        twitpassword=(TextView)findViewById(R.id.twitpassword);

        vksee=(AppCompatImageView)findViewById(R.id.vksee);
        vkedit=(AppCompatImageView)findViewById(R.id.vkedit);

        instasee=(AppCompatImageView)findViewById(R.id.instasee);
        instaedit=(AppCompatImageView)findViewById(R.id.instaedit);

        googlesee=(AppCompatImageView)findViewById(R.id.googlesee);
        googleedit=(AppCompatImageView)findViewById(R.id.googleedit);

        pintsee=(AppCompatImageView)findViewById(R.id.pintsee);
        pintedit=(AppCompatImageView)findViewById(R.id.pintedit);

        odnosee=(AppCompatImageView)findViewById(R.id.odnosee);
        odnoedit=(AppCompatImageView)findViewById(R.id.odnoedit);

        twitedit=(AppCompatImageView)findViewById(R.id.twitedit);
        twitsee=(AppCompatImageView)findViewById(R.id.twitsee);

        fbcopy=(AppCompatImageView)findViewById(R.id.fbcopy);
        vkcopy=(AppCompatImageView)findViewById(R.id.vkcopy);
        instacopy=(AppCompatImageView)findViewById(R.id.instacopy);
        googlecopy=(AppCompatImageView)findViewById(R.id.googlecopy);
        pintcopy=(AppCompatImageView)findViewById(R.id.pintcopy);
        twitcopy=(AppCompatImageView)findViewById(R.id.twitcopy);
        odnocopy=(AppCompatImageView)findViewById(R.id.odnocopy);

        yousername=(TextView)findViewById(R.id.yousername);
        yopassword=(TextView)findViewById(R.id.yopassword);

        yosee=(AppCompatImageView)findViewById(R.id.yosee);
        yoedit=(AppCompatImageView)findViewById(R.id.yoedit);
        yocopy=(AppCompatImageView)findViewById(R.id.yocopy);
        //linkedin
        linkusername=(TextView)findViewById(R.id.linkusername);
        linkpassword=(TextView)findViewById(R.id.linkpassword);

        linksee=(AppCompatImageView)findViewById(R.id.linksee);
        linkedit=(AppCompatImageView)findViewById(R.id.linkedit);

        linkcopy=(AppCompatImageView)findViewById(R.id.linkcopy);
        //REDDIT
        redditusername=(TextView)findViewById(R.id.redditusername);
        redditpassword=(TextView)findViewById(R.id.redditpassword);

        redditsee=(AppCompatImageView)findViewById(R.id.redditsee);
        redditedit=(AppCompatImageView)findViewById(R.id.redditedit);

        redditcopy=(AppCompatImageView)findViewById(R.id.redditcopy);
        //tumbler
        tumblerusername=(TextView)findViewById(R.id.tumblerusername);
        tumblerpassword=(TextView)findViewById(R.id.tumblerpassword);

        tumblersee=(AppCompatImageView)findViewById(R.id.tumblersee);
        tumbleredit=(AppCompatImageView)findViewById(R.id.tumbleredit);

        tumblercopy=(AppCompatImageView)findViewById(R.id.tumblercopy);
        //askfm
        askusername=(TextView)findViewById(R.id.askusername);
        askpassword=(TextView)findViewById(R.id.askpassword);

        asksee=(AppCompatImageView)findViewById(R.id.asksee);
        askedit=(AppCompatImageView)findViewById(R.id.askedit);

        askcopy=(AppCompatImageView)findViewById(R.id.askcopy);
        //computer_pass
        compusername=(TextView)findViewById(R.id.compusername);
        comppassword=(TextView)findViewById(R.id.comppassword);

        compedit=(AppCompatImageView)findViewById(R.id.compedit);
        compsee=(AppCompatImageView)findViewById(R.id.compsee);

        compcopy=(AppCompatImageView)findViewById(R.id.compcopy);
        //phone
        phoneusername=(TextView)findViewById(R.id.phoneusername);
        phonepassword=(TextView)findViewById(R.id.phonepassword);

        phonesee=(AppCompatImageView)findViewById(R.id.phonesee);
        phoneedit=(AppCompatImageView)findViewById(R.id.phoneedit);

        phonecopy=(AppCompatImageView)findViewById(R.id.phonecopy);
        //wifi
        wifiusername=(TextView)findViewById(R.id.wifiusername);
        wifipassword=(TextView)findViewById(R.id.wifipassword);

        wifisee=(AppCompatImageView)findViewById(R.id.wifisee);
        wifiedit=(AppCompatImageView)findViewById(R.id.wifiedit);

        wificopy=(AppCompatImageView)findViewById(R.id.wificopy);

        unlock=(AppCompatImageView)findViewById(R.id.un_lockall);
        lock=(AppCompatImageView)findViewById(R.id.lockall);
        // Starts in the unlocked-available state, so the first action offered is unlock. The lock
        // icon's starting visibility comes from the layout.
        unlock.setVisibility(View.VISIBLE);
        // Pressing unlock hides this icon and then lets unlockall show every stored pair and
        // reveal the lock icon.
        unlock.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                unlock.setVisibility(View.INVISIBLE);
                unlockall();
            }
        });

        // Bound just before the generate listener that reads it.
        charvalue=(EditText)findViewById(R.id.charvalue);

        generate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
            // Rejects empty input and anything longer than four characters. For example, "12"
            // passes and "12345" is refused with a toast. charvalue.length() counts the text's
            // characters, not the number's value.
            if(charvalue.getText().toString().equals("") || charvalue.length() > 4)
            {
                Toast.makeText(MainActivity.this, "Please set password range", Toast.LENGTH_SHORT).show();
            }
                else
            {
                // Only one to four characters reach this point. A value such as "-1" parses and
                // produces an empty string, because the loop in generateString never runs for a
                // length below one.
                int length = Integer.parseInt(charvalue.getText().toString());
                // Each press replaces the shown password with a fresh one of exactly the requested
                // length.
                generated_password.setText(generateString(length));
                              }
            }
        });

// Copies the text currently displayed, so it copies whatever the TextView holds at that moment,
// including any text from the layout if nothing has been generated yet.
copy.setOnClickListener(new View.OnClickListener()
{
    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "password" is only the clip's description. The clipboard content is the
        // generated text.
        ClipData clip = ClipData.newPlainText("password", generated_password.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(MainActivity.this, "Copied", Toast.LENGTH_SHORT).show();

    }
});
        // Each edit handler passes the pair of preference keys for its entry. The same two strings
        // must be used by that entry's see and copy handlers and in unlockall, or the saved data
        // will not be found.
        fbedit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The keys follow the pattern name plus "username" and name plus "password", so
                // each entry owns two separate slots in "PREFS".
                String un="fbusername";
                String pd="fbpassword";
                edit(un,pd);

            }
        });
        // Reveal handler for one entry. It shows the copy icon, then reads both keys and writes
        // them into the row.
        fbsee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy icon is shown here even if nothing was saved. In that case the copy
                // handler would place an empty string on the clipboard.
                fbcopy.setVisibility(View.VISIBLE);
                // Every handler opens the same "PREFS" file in MODE_PRIVATE, so all entries share
                // one key space inside this app.
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                // Unset keys return the default "", so a row that was never edited shows two empty
                // fields.
                String fbuname=credits.getString("fbusername", "");
                String fbpasswd=credits.getString("fbpassword","");
                fbusername.setText(fbuname);
                fbpassword.setText(fbpasswd);

            }
        });

        // Same edit flow as the first entry, with the vk key pair.
        vkedit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                String un="vkusername";
                String pd="vkpassword";
                edit(un, pd);
            }
        });
        // Same reveal flow as the first entry, reading the vk key pair.
        vksee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                vkcopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String vkuname=credits.getString("vkusername", "");
                String vkpasswd=credits.getString("vkpassword","");
                vkusername.setText(vkuname);
                vkpassword.setText(vkpasswd);
            }
        });
        // Edit handler for the insta key pair.
        instaedit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                String un="instausername";
                String pd="instapassword";
                edit(un, pd);
            }
            }
        );

        // Reveal handler for the insta key pair.
        instasee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                instacopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String instauname=credits.getString("instausername", "");
                String instapasswd=credits.getString("instapassword","");
                instausername.setText(instauname);
                instapassword.setText(instapasswd);
            }
        });
        // Edit handler for the google key pair. These keys differ from the TextView's layout id.
        googleedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String un = "googleusername";
                String pd = "googlepassword";
                edit(un, pd);
            }
        });
        googlesee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                googlecopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String googleuname=credits.getString("googleusername", "");
                String googlepasswd=credits.getString("googlepassword","");
                googleusername.setText(googleuname);
                googlepassword.setText(googlepasswd);
            }
        });
        // Edit handler for the pint key pair.
        pintedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String un = "pintusername";
                String pd = "pintpassword";
                edit(un, pd);
            }
        });
        pintsee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                pintcopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String pintuname=credits.getString("pintusername", "");
                String pintpasswd=credits.getString("pintpassword","");
                pintusername.setText(pintuname);
                pintpassword.setText(pintpasswd);
            }
        });
        // Edit handler for the twit key pair.
        twitedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String un = "twitusername";
                String pd = "twitpassword";
                edit(un, pd);
            }
        });
        twitsee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                twitcopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String twituname=credits.getString("twitusername", "");
                String twitpasswd=credits.getString("twitpassword","");
                twitusername.setText(twituname);
                twitpassword.setText(twitpasswd);
            }
        });
        // Edit handler for the odno key pair.
        odnoedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String un = "odnousername";
                String pd = "odnopassword";
                edit(un, pd);
            }
        });
        // Reveal handler for the odno key pair, using the same steps as the other see icons.
        odnosee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                odnocopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS", MODE_PRIVATE);

                String odnouname = credits.getString("odnousername", "");
                String odnopasswd = credits.getString("odnopassword", "");
                odnousername.setText(odnouname);
                odnopassword.setText(odnopasswd);
            }
        });


       /*
       Copy option
        */
        fbcopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // Copy handlers read the password from "PREFS" instead of from the TextView. The
                // clipboard therefore gets the saved value even if the row shows a placeholder or
                // an older value.
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                // An unsaved entry yields "", so pcopy places an empty clip and still shows the
                // "Copied password" toast.
                String oldpd=credits.getString("fbpassword","");
                pcopy(oldpd);
            }
        });

        // Copy handler for vk, reading only the password key.
        vkcopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String oldpd=credits.getString("vkpassword","");
                pcopy(oldpd);
            }
        });
        instacopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String oldpd=credits.getString("instapassword","");
                pcopy(oldpd);
            }
        });
        googlecopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS", MODE_PRIVATE);
                String oldpd = credits.getString("googlepassword", "");
                pcopy(oldpd);
            }
        });
        pintcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS", MODE_PRIVATE);
                String oldpd = credits.getString("pintpassword", "");
                pcopy(oldpd);
            }
        });
        twitcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS", MODE_PRIVATE);
                String oldpd = credits.getString("twitpassword", "");
                pcopy(oldpd);
            }
        });
        odnocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS", MODE_PRIVATE);
                String oldpd = credits.getString("odnopassword", "");
                pcopy(oldpd);
            }
        });

        // Edit handler for the yo entry, whose keys are "yousername" and "yopassword".
        yoedit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                String un="yousername";
                String pd="yopassword";
                edit(un, pd);
            }
        });
        // Reveal handler for the yo entry.
        yosee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                yocopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String youname=credits.getString("yousername", "");
                String yopasswd=credits.getString("yopassword","");
                yousername.setText(youname);
                yopassword.setText(yopasswd);

            }
        });
        // Copy handler for the yo entry.
        yocopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String oldpd=credits.getString("yopassword","");
                pcopy(oldpd);
            }        });

        // Edit handler for the link key pair.
        linkedit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                String un="linkusername";
                String pd="linkpassword";
                edit(un, pd);
            }
        });
        linksee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                linkcopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String linkuname=credits.getString("linkusername", "");
                String linkpasswd=credits.getString("linkpassword","");
                linkusername.setText(linkuname);
                linkpassword.setText(linkpasswd);

            }
        });
        linkcopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String oldpd=credits.getString("linkpassword","");
                pcopy(oldpd);
            }        });

        // Edit handler for the reddit key pair.
        redditedit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                String un="redditusername";
                String pd="redditpassword";
                edit(un, pd);
            }
        });
        redditsee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                redditcopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String reddituname=credits.getString("redditusername", "");
                String redditpasswd=credits.getString("redditpassword","");
                redditusername.setText(reddituname);
                redditpassword.setText(redditpasswd);

            }
        });
        redditcopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String oldpd=credits.getString("redditpassword","");
                pcopy(oldpd);
            }       });

// The tumbler row stores its pair under the shorter prefix "tumb". Its see, copy and unlockall
// code read those same "tumb" keys, so the row stays consistent.
tumbleredit.setOnClickListener(new View.OnClickListener()
{
    @Override
    public void onClick(View v) {
        String un="tumbusername";
        String pd="tumbpassword";
        edit(un, pd);
    }
});
        // Reveal handler for the tumbler row. It reads the "tumb" keys written by tumbleredit.
        tumblersee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                tumblercopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String tumbuname=credits.getString("tumbusername", "");
                String tumbpasswd=credits.getString("tumbpassword","");
                tumblerusername.setText(tumbuname);
                tumblerpassword.setText(tumbpasswd);

            }
        });
        // Copy handler for the tumbler row, using the "tumbpassword" key.
        tumblercopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String oldpd=credits.getString("tumbpassword","");
                pcopy(oldpd);
            }        });

        // Edit handler for the ask key pair.
        askedit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                String un="askusername";
                String pd="askpassword";
                edit(un, pd);
            }
        });
        asksee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                askcopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String askuname=credits.getString("askusername", "");
                String askpasswd=credits.getString("askpassword","");
                askusername.setText(askuname);
                askpassword.setText(askpasswd);

            }
        });
        askcopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String oldpd=credits.getString("askpassword","");
                pcopy(oldpd);
            }        });

// Edit handler for the comp key pair.
compedit.setOnClickListener(new View.OnClickListener()
{
    @Override
    public void onClick(View v) {
        String un="compusername";
        String pd="comppassword";
        edit(un, pd);
    }
});
        compsee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                compcopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String compuname=credits.getString("compusername", "");
                String comppasswd=credits.getString("comppassword","");
                compusername.setText(compuname);
                comppassword.setText(comppasswd);

            }
        });
        compcopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String oldpd=credits.getString("comppassword","");
                pcopy(oldpd);
            }        });
//phone
phoneedit.setOnClickListener(new View.OnClickListener()
{
    // Edit handler for the phone key pair.
    @Override
    public void onClick(View v) {
        String un="phoneusername";
        String pd="phonepassword";
        edit(un, pd);
    }
});
        phonesee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                phonecopy.setVisibility(View.VISIBLE);
                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String phoneuname=credits.getString("phoneusername", "");
                String phonepasswd=credits.getString("phonepassword","");
                phoneusername.setText(phoneuname);
                phonepassword.setText(phonepasswd);

            }
        });
        phonecopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                String oldpd=credits.getString("phonepassword","");
                pcopy(oldpd);
            }        });
//eo pho
//wifi

wifiedit.setOnClickListener(new View.OnClickListener()
{
    @Override
    public void onClick(View v) {
        String un="wifiusername";
        String pd="wifipassword";
        edit(un, pd);
    }
});
        // Reveal handler for the wifi key pair.
        wifisee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                wificopy.setVisibility(View.VISIBLE);
SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

                String wifiuname=credits.getString("wifiusername", "");
                String wifipasswd=credits.getString("wifipassword","");
                wifiusername.setText(wifiuname);
                wifipassword.setText(wifipasswd);
            }});
        // Copy handler for the wifi key pair.
        wificopy.setOnClickListener(new View.OnClickListener()
        {@Override
            public void onClick(View v) {
                    SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                    String oldpd=credits.getString("wifipassword","");
                    pcopy(oldpd);
                                    }        });

        //EO wifi
        //lock all
        lock.setOnClickListener(new View.OnClickListener()
        {
            // Pressing lock blanks every row and swaps the lock icon for unlock.
            @Override
            public void onClick(View v) {

                // Hiding only changes the displayed text and icon visibility. Nothing in "PREFS"
                // is removed, so unlock or any see icon can restore the values.
                hideall();
            }        });



        }



    //lock all
    private void hideall() {
        // Fills every row with fixed placeholder strings instead of clearing them, so the rows
        // still show text while locked.
        String hide="Hidden Username";
        String hidep="Hidden Password";
        //fb
        fbusername.setText(hide);
        fbpassword.setText(hidep);

        //vk
        vkusername.setText(hide);
        vkpassword.setText(hidep);

        //instagram
        instausername.setText(hide);
        instapassword.setText(hidep);

        //fb
        fbusername.setText(hide);
        fbpassword.setText(hidep);

        //google
        googleusername.setText(hide);
        googlepassword.setText(hidep);

        //P
        pintusername.setText(hide);
        pintpassword.setText(hidep);

        //T
        twitusername.setText(hide);
        twitpassword.setText(hidep);

        //odnoklassniki
        odnousername.setText(hide);
        odnopassword.setText(hidep);
        //you
        yousername.setText(hide);
        yopassword.setText(hidep);
        //linkedin
        linkusername.setText(hide);
        linkpassword.setText(hidep);
        //reddit
        redditusername.setText(hide);
        redditpassword.setText(hidep);
        //tumbler
        tumblerusername.setText(hide);
        tumblerpassword.setText(hidep);
        //ask.fm
        askusername.setText(hide);
        askpassword.setText(hidep);
        //computer cc
        compusername.setText(hide);
        comppassword.setText(hidep);
        //p
        phoneusername.setText(hide);
        phonepassword.setText(hidep);
        //wifi
        wifiusername.setText(hide);
        wifipassword.setText(hidep);





// Hides the lock icon and, a few steps later, shows unlock, so the two icons stay swapped with
// each other.
lock.setVisibility(View.INVISIBLE);
            // Copy icons are hidden while locked, which blocks copying stored passwords until
            // unlock or a see icon reveals them again.
            linkcopy.setVisibility(View.INVISIBLE);

        // Makes unlock available again, so the next press of it runs unlockall.
        unlock.setVisibility(View.VISIBLE);
        //fb
        fbcopy.setVisibility(View.INVISIBLE);

        //vk
        vkcopy.setVisibility(View.INVISIBLE);

        //insta
        instacopy.setVisibility(View.INVISIBLE);

        //P
        pintcopy.setVisibility(View.INVISIBLE);

        //google
        googlecopy.setVisibility(View.INVISIBLE);

        //T
        twitcopy.setVisibility(View.INVISIBLE);

        //ask
        askcopy.setVisibility(View.INVISIBLE);

        //tumb
        tumblercopy.setVisibility(View.INVISIBLE);
        //YOU
        yocopy.setVisibility(View.INVISIBLE);
//odnoslassniki
        odnocopy.setVisibility(View.INVISIBLE);
        //compu
        compcopy.setVisibility(View.INVISIBLE);
        //phone
        phonecopy.setVisibility(View.INVISIBLE);

        //wifi
        wificopy.setVisibility(View.INVISIBLE);
        //reddit
        redditcopy.setVisibility(View.INVISIBLE);

    }

    //un-lock all
    private void unlockall() {
        // The preferences are opened once and reused for every row. Each row then gets its copy
        // icon shown and both stored values loaded, with "" for keys that were never saved.
        SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);

        //fb
        fbcopy.setVisibility(View.VISIBLE);
        // These reads use the same key strings as the matching see handlers, so unlockall shows
        // exactly what each see icon would.
        String fbuname=credits.getString("fbusername", "");
        String fbpasswd=credits.getString("fbpassword","");
        fbusername.setText(fbuname);
        fbpassword.setText(fbpasswd);

        //vk
        vkcopy.setVisibility(View.VISIBLE);
        String vkuname=credits.getString("vkusername", "");
        String vkpasswd=credits.getString("vkpassword","");
        vkusername.setText(vkuname);
        vkpassword.setText(vkpasswd);

        //insta
        instacopy.setVisibility(View.VISIBLE);
        String instauname=credits.getString("instausername", "");
        String instapasswd=credits.getString("instapassword","");
        instausername.setText(instauname);
        instapassword.setText(instapasswd);
        //google
        googlecopy.setVisibility(View.VISIBLE);
        String googleuname=credits.getString("googleusername", "");
        String googlepasswd=credits.getString("googlepassword","");
        googleusername.setText(googleuname);
        googlepassword.setText(googlepasswd);
        //P
        pintcopy.setVisibility(View.VISIBLE);
        String pintuname=credits.getString("pintusername", "");
        String pintpasswd=credits.getString("pintpassword","");
        pintusername.setText(pintuname);
        pintpassword.setText(pintpasswd);
        //T
        twitcopy.setVisibility(View.VISIBLE);
        String twituname=credits.getString("twitusername", "");
        String twitpasswd=credits.getString("twitpassword","");
        twitusername.setText(twituname);
        twitpassword.setText(twitpasswd);
//odnoklassniki
        odnocopy.setVisibility(View.VISIBLE);

        String odnouname=credits.getString("odnousername", "");
                String odnopasswd=credits.getString("odnopassword","");
                        odnousername.setText(odnouname);
                        odnopassword.setText(odnopasswd);
        //you
        yocopy.setVisibility(View.VISIBLE);
        String youname=credits.getString("yousername", "");
        String yopasswd=credits.getString("yopassword","");
        yousername.setText(youname);
        yopassword.setText(yopasswd);
        //linkedin
        linkcopy.setVisibility(View.VISIBLE);
        String linkuname=credits.getString("linkusername", "");
        String linkpasswd=credits.getString("linkpassword","");
        linkusername.setText(linkuname);
        linkpassword.setText(linkpasswd);
       //reddit
        redditcopy.setVisibility(View.VISIBLE);
        String reddituname=credits.getString("redditusername", "");
        String redditpasswd=credits.getString("redditpassword","");
        redditusername.setText(reddituname);
        redditpassword.setText(redditpasswd);
      //tumbler
        tumblercopy.setVisibility(View.VISIBLE);
        // Uses the "tumb" prefix to match what tumbleredit writes.
        String tumbuname=credits.getString("tumbusername", "");
        String tumbpasswd=credits.getString("tumbpassword","");
        tumblerusername.setText(tumbuname);
        tumblerpassword.setText(tumbpasswd);
//ask
 askcopy.setVisibility(View.VISIBLE);
        String askuname=credits.getString("askusername", "");
        String askpasswd=credits.getString("askpassword","");
        askusername.setText(askuname);
        askpassword.setText(askpasswd);

        //computer cc
        compcopy.setVisibility(View.VISIBLE);
        String compuname=credits.getString("compusername", "");
        String comppasswd=credits.getString("comppassword","");
        compusername.setText(compuname);
        comppassword.setText(comppasswd);
//p
        phonecopy.setVisibility(View.VISIBLE);

        String phoneuname=credits.getString("phoneusername", "");
        String phonepasswd=credits.getString("phonepassword","");
        phoneusername.setText(phoneuname);
        phonepassword.setText(phonepasswd);
        //wifi
        wificopy.setVisibility(View.VISIBLE);

        String wifiuname=credits.getString("wifiusername", "");
        String wifipasswd=credits.getString("wifipassword","");
        wifiusername.setText(wifiuname);
        wifipassword.setText(wifipasswd);

        // Shown last, after every row is filled. The unlock handler has already hidden its own
        // icon before calling this method.
        lock.setVisibility(View.VISIBLE);

    }

    /**
     * Shared by every per-entry copy icon. It replaces the clipboard's primary clip with the given
     * text under the label "oldpassword", then shows a toast even if the text is empty.
     */
    private void pcopy(String oldpd){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("oldpassword", oldpd);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(MainActivity.this,"Copied password", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returning true makes the inflated menu appear. Its items are handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning false here would keep the menu from being shown.
        return true;
    }

    /**
     * Opens a dialog with empty username and password fields and, on Save, stores both under the
     * keys passed in. The dialog does not update the row's TextViews, so new values appear only
     * after see, unlock or a fresh start.
     */
    private void edit(final String un, final String pd) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        // The layout is inflated without a parent, and the fields are found later through the
        // dialog itself, because no reference to the inflated view is kept.
        builder.setView(getLayoutInflater().inflate(R.layout.editdialog, null));
        builder.setTitle("Edit");
                builder.setPositiveButton("Save", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The DialogInterface passed to the button is the AlertDialog built here,
                        // so the cast gives access to findViewById on its content.
                        AlertDialog aDialog=(AlertDialog) dialog;
                        // The ids username and password must exist in the editdialog layout, or
                        // these lookups return null.
                        EditText username=(EditText) aDialog.findViewById(R.id.username);
                        EditText passwords=(EditText) aDialog.findViewById(R.id.password);
                        String ulast=username.getText().toString();
                        String plast=passwords.getText().toString();
                        // Both values are written in one editor. Saving with empty fields stores
                        // "" and overwrites any earlier pair for that entry.
                        SharedPreferences credits = getSharedPreferences("PREFS",MODE_PRIVATE);
                        SharedPreferences.Editor editor=credits.edit();
                        editor.putString(un,ulast);
                        editor.putString(pd,plast);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background. A see or copy right after Save therefore already reads
                        // the new values.
                        editor.apply();
                        Toast.makeText(MainActivity.this, "Saved password", Toast.LENGTH_SHORT).show();

                    }
                });
                // Cancel has no action of its own; the dialog closes and nothing is stored.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // Shows the dialog and returns at once. The save runs later from the Save button
                // callback.
                builder.show();

            }


    /**
     * Builds a string of the given length by drawing each character independently and uniformly
     * from a fixed set of 80 characters. A length of zero or less gives "".
     */
    private String generateString(int length)
    {
        // The set is 26 uppercase letters, 26 lowercase letters, 10 digits and 18 symbols, which
        // makes 80 characters. Adding or removing characters changes chars.length, and the index
        // range follows automatically.
        char[] chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890!@#$%^&*_=+-/~<>)(".toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        // SecureRandom is used through the Random type, so nextInt below draws from a
        // cryptographic source rather than a seeded sequence.
        Random random = new SecureRandom();
        for(int i=0;i<length;i++)
        {
            // nextInt(80) returns 0 to 79, so every index is valid. For length 3 this loop makes
            // three draws, such as indexes 0, 52 and 79, giving "A1(".
            char c = chars[random.nextInt(chars.length)];
            stringBuilder.append(c);
        }
        // The result is used only for display in generated_password. It is not saved to "PREFS"
        // until the user types it into an edit dialog.
        return stringBuilder.toString();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Each handled item starts another activity and then finishes this one, so Back does not
        // return to this screen.
        switch (item.getItemId())
        {
            case R.id.action_readme:
                Intent intent3= new Intent(getApplicationContext(),Readme.class);
                startActivity(intent3);
                // Finishing here means the next time this screen opens, the rows start from the
                // layout's text instead of what was shown.
                finish();

                break;
            case R.id.change_password:
                Intent intent1= new Intent(getApplicationContext(),Change_password.class);
                startActivity(intent1);
                finish();
                // The toast is created after finish() but still appears, because a Toast is shown
                // by the system apart from this activity's window.
                Toast.makeText(this, "Change your password  ", Toast.LENGTH_SHORT).show();

                break;
            case R.id.action_refresh:
                // Refresh starts a new MainActivity and finishes the current one. This resets
                // every row and icon to the layout's state, while the "PREFS" data stays
                // unchanged.
                Intent intent2= new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intent2);
                finish();

                Toast.makeText(this, "Refresh ", Toast.LENGTH_SHORT).show();

                break;
        }
        // Returns true for every item, including ones not listed in the switch, so no other
        // handler ever sees a menu selection.
        return true;
    }
}
