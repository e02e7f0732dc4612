/*
 * Shows one text view reading "设计师 " followed by the "uid" extra from the starting intent. If that
 * extra is absent, getStringExtra gives null and the text ends in "null".
 */
package com.example.tz.tuozhe.Activity.CS;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The designer's page, opened with the designer's "uid".
 */
public class PullToRefreshStickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("设计师 " + getIntent().getStringExtra("uid"));
        setContentView(title);
    }
}
