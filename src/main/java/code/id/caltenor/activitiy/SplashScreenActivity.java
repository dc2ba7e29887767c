/*
 * Launch screen with no layout: it calls HttpsTrustManager.allowMySSL, then opens MainActivity and
 * finishes itself so that back does not return here.
 */
package code.id.caltenor.activitiy;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import code.id.caltenor.HttpsTrustManager;
import code.id.caltenor.activitiy.home.MainActivity;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //init HTTPS Connection
        HttpsTrustManager.allowMySSL();
        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        finish();
    }
}
