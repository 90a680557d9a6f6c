/*
 * Every test starts from the activity that Start.launch resolves from the launcher intent, then
 * drives it with performClick and menu clicks. The helpers read views by id, the "PREFS"
 * preferences and the clipboard, and walk the whole view tree, so that tests can match all fifteen
 * accounts without naming each view. Results are checked through the latest toast, the stored
 * keys, displayed texts and the visibility of the copy icons.
 */
package com.jalledor.passwordgeneratorpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main screen as the launcher starts it: generate and copy, each account's edit, see and copy, lock and unlock all, refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Preference key prefixes: each account stores "<prefix>username" and "<prefix>password". The
     * tumbler views use the prefix "tumb", and the fifteen entries match the fifteen copy icons.
     */
    static final String[] ACCOUNTS = {"fb", "vk", "insta", "google", "pint", "twit", "odno", "yo", "link", "reddit", "tumb", "ask", "comp", "phone", "wifi"};
    Activity main;

    @Before
    public void launch() throws Exception {
        // Runs before each test, so every test gets a freshly set-up main screen.
        main = Start.launch();
    }

    View view(int id) {
        return main.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    SharedPreferences prefs() {
        return main.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
    }

    String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing has been copied, so only call this after a copy
        // action.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Collects root and every view below it. */
    static void collect(View root, List<View> into) {
        // Pre-order: the root comes before its children, and recursion goes as deep as the view
        // tree.
        into.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), into);
        }
    }

    List<View> copyIcons() {
        List<View> all = new ArrayList<>(), copies = new ArrayList<>();
        // Starting from the root view of fbsee covers the whole window, not just one account's
        // row.
        collect(view(R.id.fbsee).getRootView(), all);
        for (View v : all) {
            // getId() > 0 skips views without an id, for which getResourceEntryName would throw.
            // Entry names ending in "copy" select the account icons; for example googlecopy is
            // kept, while the generator's own R.id.copy is excluded.
            if (v.getId() > 0 && v.getId() != R.id.copy && main.getResources().getResourceEntryName(v.getId()).endsWith("copy")) copies.add(v);
        }
        return copies;
    }

    @Test
    public void startsOnTheMainScreen() {
        assertTrue(main instanceof MainActivity);
        assertEquals(15, copyIcons().size());
        for (View copy : copyIcons()) assertEquals(View.INVISIBLE, copy.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.un_lockall).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.lockall).getVisibility());
        assertTrue(view(R.id.generate).isShown());
    }

    @Test
    public void generatesAndCopiesAPasswordOfTheGivenLength() {
        // With the length field empty, the only result is a toast, and the output stays blank.
        view(R.id.generate).performClick();
        assertEquals("Please set password range", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.generated_password_text));

        ((EditText) view(R.id.charvalue)).setText("24");
        view(R.id.generate).performClick();
        String password = text(R.id.generated_password_text);
        // The pattern allows exactly 24 characters from letters, digits and the listed symbols.
        // Passing the password as the message prints it if the match fails.
        assertTrue(password, password.matches("[A-Za-z0-9!@#$%^&*_=+\\-/~<>)(]{24}"));

        view(R.id.copy).performClick();
        assertEquals(password, clipboard());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    /** Taps an account's pencil, fills in the dialog and presses one of its buttons. */
    void edit(int edit, String username, String password, int button) {
        view(edit).performClick();
        // The pencil tap has just opened this dialog, so the latest dialog is the account's edit
        // form.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.username)).setText(username);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.getButton(button).performClick();
        // AlertDialog buttons deliver their listener through a main-looper message, so the looper
        // is idled before the listener's effects are asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savesSeesAndCopiesAnAccount() {
        edit(R.id.googleedit, "ann", "g00gle", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Saved password", ShadowToast.getTextOfLatestToast());
        assertEquals("ann", prefs().getString("googleusername", null));
        assertEquals("g00gle", prefs().getString("googlepassword", null));

        view(R.id.googlesee).performClick();
        assertEquals("ann", text(R.id.googleusername));
        // googlepasswod is the id as the layout spells it.
        assertEquals("g00gle", text(R.id.googlepasswod));
        assertEquals(View.VISIBLE, view(R.id.googlecopy).getVisibility());

        view(R.id.googlecopy).performClick();
        assertEquals("g00gle", clipboard());
        assertEquals("Copied password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tumblerUsesItsOwnKeysAndCancelStoresNothing() {
        edit(R.id.tumbleredit, "bob", "secret", DialogInterface.BUTTON_NEGATIVE);
        // Cancel must leave no key behind, even though the fields were filled.
        assertFalse(prefs().contains("tumbusername"));

        view(R.id.tumblersee).performClick();
        assertEquals("", text(R.id.tumblerusername));
        // See with nothing stored shows an empty username, yet the copy icon still becomes
        // visible.
        assertEquals(View.VISIBLE, view(R.id.tumblercopy).getVisibility());

        edit(R.id.tumbleredit, "bob", "secret", DialogInterface.BUTTON_POSITIVE);
        view(R.id.tumblersee).performClick();
        assertEquals("bob", text(R.id.tumblerusername));
        assertEquals("secret", text(R.id.tumblerpassword));
    }

    @Test
    public void unlocksAndLocksEveryAccount() {
        SharedPreferences.Editor editor = prefs().edit();
        // Distinct values such as "fb-user" and "fb-pass" let each account's texts be found among
        // all views without knowing their ids.
        for (String account : ACCOUNTS) editor.putString(account + "username", account + "-user").putString(account + "password", account + "-pass");
        editor.apply();

        view(R.id.un_lockall).performClick();
        List<View> all = new ArrayList<>();
        collect(view(R.id.fbsee).getRootView(), all);
        List<String> shown = new ArrayList<>();
        // Collects the text of every TextView, EditTexts included, before locking.
        for (View v : all) if (v instanceof TextView) shown.add(((TextView) v).getText().toString());
        for (String account : ACCOUNTS) {
            assertTrue(account, shown.contains(account + "-user"));
            assertTrue(account, shown.contains(account + "-pass"));
        }
        for (View copy : copyIcons()) assertEquals(View.VISIBLE, copy.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.lockall).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.un_lockall).getVisibility());

        view(R.id.lockall).performClick();
        for (View v : all) {
            // Every seeded value contains "-", so any non-editable TextView still showing a dash
            // means locking missed it. The views collected before locking are the same objects, so
            // their current texts are read.
            if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains("-")) {
                throw new AssertionError("still shown: " + ((TextView) v).getText());
            }
        }
        assertEquals("Hidden Username", text(R.id.wifiusername));
        assertEquals("Hidden Password", text(R.id.googlepasswod));
        for (View copy : copyIcons()) assertEquals(View.INVISIBLE, copy.getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.lockall).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.un_lockall).getVisibility());
    }

    @Test
    public void refreshStartsTheMainScreenAnew() throws Exception {
        // The expected toast text ends with a space, just as the activity shows it.
        shadowOf(main).clickMenuItem(R.id.action_refresh);
        assertEquals("Refresh ", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        // Refresh finishes the old screen, and its started intent is built into a new one.
        Activity again = Start.follow(shadowOf(main).getNextStartedActivity());
        assertTrue(again instanceof MainActivity);
        // A healthy main screen starts nothing further during setup.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
