package com.example.tz.tuozhe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start command: opens the launcher against the stand-in server and prints the
 * texts its screen shows, in order. Not a test (surefire runs it only when named with -Dtest).
 */
public class StartApp extends AppTest {

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void launcher() {
        MainActivity main = start();
        row(main.findViewById(R.id.recycler), 0);
        System.out.println("server: " + server.url());
        print(main.getWindow().getDecorView());
    }
}
