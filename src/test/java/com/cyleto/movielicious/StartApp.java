/*
 * Drives the app like a user inside one Robolectric test under the StandIn rule. It prints each
 * screen as text once it has loaded, walking the content view tree depth first and skipping what
 * is not visible.
 */
package com.cyleto.movielicious;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, not a test: starts the API stand-in, launches the app in Robolectric and
 * prints its screen. -Dtap=N taps the N-th movie and prints its details; -Dpress then presses
 * the favourite button.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void start() throws Exception {
        Activity screen = StandIn.launch();
        print(screen);
        // -Dtap counts from 1, so one is subtracted to get the ListView position; -Dtap=2 opens
        // the second movie. A value that is not a number makes getInteger return null and fails
        // the run.
        if (System.getProperty("tap") != null) {
            ((ListView) screen.findViewById(R.id.movies)).performItemClick(null, Integer.getInteger("tap") - 1, 0);
            screen = StandIn.follow(screen);
            print(screen);
            if (System.getProperty("press") != null) {
                // The click runs synchronously: toggleFavorite updates Room and the button label
                // at once, so nothing needs to wait before printing.
                screen.findViewById(R.id.favorite).performClick();
                print(screen);
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Views that are not visible are skipped along with their children, for example the
        // message view once the details have loaded.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ListView) {
            // Printed from the adapter's items, numbered from 1 to match -Dtap, rather than from
            // child views, which show only the rows on screen.
            for (int i = 0; i < ((ListView) view).getCount(); i++) {
                System.out.println((i + 1) + ". " + ((ListView) view).getItemAtPosition(i));
            }
        } else if (view instanceof TextView) {
            // Button extends TextView, so buttons land in this branch and are told apart here,
            // printed in brackets.
            System.out.println(view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
