/*
 * Builds a form from the app's version name and the typed phone and password, posts it as the
 * login call, and reads the JSON answer on the main thread. The answer's message is toasted
 * whatever the code. Only code 1 stores data.token, which MainActivity reads back on its next
 * resume, and closes the screen. A failed call is only logged by RetrofitUtils.request, so the
 * user sees nothing.
 */
package com.example.tz.tuozhe.Login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.RetrofitUtils;
import com.example.tz.tuozhe.Utils.Version;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with phone and password; on success the token is kept in "DATA" under "token" and the
 * screen closes.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final EditText phone = findViewById(R.id.edit_phone);
        final EditText password = findViewById(R.id.edit_password);
        // The fields are read at tap time, so empty inputs are sent as empty strings.
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("version", Version.PackageName(this));
            map.put("phone", phone.getText().toString());
            map.put("password", password.getText().toString());
            RetrofitUtils.request(RetrofitUtils.getInstance().getAppService().getLogin(map), json -> {
                Toast.makeText(this, json.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                if (json.get("code").getAsInt() == 1) {
                    // apply writes to disk in the background, but the in-memory preferences
                    // already hold the token when finish returns to MainActivity.
                    getSharedPreferences("DATA", Context.MODE_PRIVATE).edit()
                            .putString("token", json.getAsJsonObject("data").get("token").getAsString()).apply();
                    finish();
                }
            });
        });
    }
}
