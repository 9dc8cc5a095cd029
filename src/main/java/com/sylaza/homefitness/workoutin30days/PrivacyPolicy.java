/*
 * Shows the privacy policy text from a string resource under a toolbar with an up arrow. When the
 * browser text is tapped, it opens the online policy page through the system's view handler.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class PrivacyPolicy extends AppCompatActivity {

    private TextView textViewPrivacyPolicy;
    private TextView browserText;

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the up arrow act as back, which closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        Toolbar mCustomToolbar= findViewById(R.id.mCustomToolbar);
        setSupportActionBar(mCustomToolbar);
        getSupportActionBar().setTitle("Privacy Policy");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        browserText = findViewById(R.id.browserText);
        browserText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https URI lets the system pick an installed app, normally a
                // browser, to open the page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://apps.example/privacy-policy.html")));
            }
        });

        textViewPrivacyPolicy = findViewById(R.id.text_view_privacy_policy);
        textViewPrivacyPolicy.setText(R.string.privacyPolicy);

    }
}
