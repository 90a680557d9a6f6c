/*
 * Each test opens a screen from the main menu by launching main through Start, clicking the item
 * on its shadow, checking that main finishes, and building the activity its intent names.
 * returnedToMain checks the reverse path: the screen finished itself and its started intent builds
 * a MainActivity. save fills both password fields, taps save, and returns what ended up stored, so
 * a single call shows whether the change took effect.
 */
package com.jalledor.passwordgeneratorpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The screens that MainActivity's menu opens, and Back from them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Opens a menu item of the main screen and follows the screen it starts; main has finished. */
    static Activity open(int item) throws Exception {
        Activity main = Start.launch();
        shadowOf(main).clickMenuItem(item);
        assertTrue(main.isFinishing());
        // If nothing was started, the intent is null and follow fails on getComponent.
        return Start.follow(shadowOf(main).getNextStartedActivity());
    }

    /** The screen has finished itself and started a working main screen. */
    static void returnedToMain(Activity screen) throws Exception {
        assertTrue(screen.isFinishing());
        // Building the activity with setup proves that the main screen can start again, not just
        // that an intent was sent.
        assertTrue(Start.follow(shadowOf(screen).getNextStartedActivity()) instanceof MainActivity);
    }

    @Test
    public void readmeShowsItsTextAndBackReturnsToMain() throws Exception {
        Activity readme = open(R.id.action_readme);
        assertTrue(readme instanceof Readme);
        List<View> views = new ArrayList<>();
        // The decor view covers the whole window, so the read-me text is found wherever the layout
        // places it.
        MainActivityTest.collect(readme.getWindow().getDecorView(), views);
        String readmeText = readme.getString(R.string.readme);
        // isShown needs the view and all its ancestors to be visible, so merely holding the text
        // is not enough.
        assertTrue(views.stream().anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(readmeText) && v.isShown()));
        readme.onBackPressed();
        returnedToMain(readme);
    }

    static String save(Activity screen, String current, String newPassword) {
        ((EditText) screen.findViewById(R.id.current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.new_password)).setText(newPassword);
        screen.findViewById(R.id.save).performClick();
        // Reads "" when no main password exists, the same default that Change_password compares
        // against.
        return screen.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString("mainpassword", "");
    }

    @Test
    public void changesThePasswordOnlyWithTheRightCurrentOne() throws Exception {
        Activity screen = open(R.id.change_password);
        // The menu's toast text ends with two spaces.
        assertEquals("Change your password  ", ShadowToast.getTextOfLatestToast());
        assertTrue(screen instanceof Change_password);
        // Nothing is stored yet, so an empty current field matches; success goes through
        // onBackPressed, so this screen has already finished.
        assertEquals("first", save(screen, "", "first"));
        returnedToMain(screen);

        screen = open(R.id.change_password);
        // A wrong current password keeps "first" stored.
        assertEquals("first", save(screen, "", "second"));
        assertEquals("Wrong current password", ShadowToast.getTextOfLatestToast());
        assertEquals("first", save(screen, "first", ""));
        assertEquals("Please set a new password", ShadowToast.getTextOfLatestToast());
        // Both failures leave the screen open, so the last save runs on the same activity.
        assertFalse(screen.isFinishing());
        assertEquals("second", save(screen, "first", "second"));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromChangePasswordReturnsToMain() throws Exception {
        Activity screen = open(R.id.change_password);
        screen.onBackPressed();
        returnedToMain(screen);
    }
}
