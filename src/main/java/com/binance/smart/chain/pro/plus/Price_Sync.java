/*
 * Shows a full-screen splash with an animated GIF and checks for an active network connection.
 * When connected, a delayed task opens React_Bsc after three seconds and closes this screen. When
 * not connected, an indefinite snackbar offers a retry that restarts the activity, so the check
 * runs again.
 */
package com.binance.smart.chain.pro.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

public class Price_Sync extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before super.onCreate and setContentView add content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bsc_application);

        final RelativeLayout splashRelativeLayout = findViewById(R.id.splashRelative);

        final Snackbar snackBarBinance = Snackbar.make(splashRelativeLayout, "No Internet Connection...", Snackbar
                .LENGTH_INDEFINITE);
        snackBarBinance.setAction("Try Again", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartActivity();
            }
        });

        // The check runs once per creation, so a connection gained later is only noticed after
        // "Try Again".
        if (isNetworkAvailable()) {

            // Show the splash for a moment before moving on
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    startActivity(new Intent(getApplicationContext(), React_Bsc.class));
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();


                }
            }, 3000);

        } else {
            snackBarBinance.show();
        }

        ImageView imageView = findViewById(R.id.splashImage);
        // The GIF loads whatever the network result, so it still animates behind the snackbar.
        Glide.with(this).asGif()
                .load(R.raw.unnamed)
                .into(imageView);


    }

    private void restartActivity() {
        Intent intent = getIntent();

        // Relaunching with the same intent gives a fresh instance that repeats the network check.
        finish();
        startActivity(intent);
    }


    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means there is no active network at all.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
