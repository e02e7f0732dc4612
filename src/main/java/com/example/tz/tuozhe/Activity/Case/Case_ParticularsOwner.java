/*
 * Shows one text view that joins the "id" and "respectively" extras as "案例 id / respectively". A
 * missing extra reads as "null" in the text, and nothing else is loaded.
 */
package com.example.tz.tuozhe.Activity.Case;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A case's page, opened with the case's "id" and "respectively".
 */
public class Case_ParticularsOwner extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("案例 " + getIntent().getStringExtra("id") + " / " + getIntent().getStringExtra("respectively"));
        setContentView(title);
    }
}
