package com.melnetro.mguide;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Waits for the network monitor's broadcast, then after a delay opens either the articles or the
 * server check that decides between the articles and Main.
 */
public class SplashBefore extends Activity {
    /**
     * Delay in milliseconds before acting on a received broadcast: 3000 ms is three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private static String PREFERENCES_GAME = "com.minion";
    private Handler mHandler = new Handler();

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        // This method is called when the BroadcastReceiver is receiving an Intent broadcast.
        @Override
        public void onReceive(final Context context, Intent intent) {
            int resultCode = intent.getIntExtra("resultCode", 0);
            if (resultCode == Activity.RESULT_OK) {
                final String bssid = intent.getStringExtra("bssid");
                // A later broadcast replaces the pending runnable, and pausing the activity
                // cancels it.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once the quit flag is stored the game opens without asking the server.
                        // An empty bssid goes straight to the articles without asking the server;
                        // a null extra would throw here instead.
                        if (isPermanentQuit()) {
                            gotoMain();
                        } else if (bssid.isEmpty()) {
                            showArticle();
                        } else {
                            isQuit();
                        }
                    }
                }, SPLASH_TIME_OUT);
            }
        }
    };

    @Override
    public void onResume(){
        super.onResume();
        // Register mMessageReceiver to receive messages.
        IntentFilter intentFilter = new IntentFilter(NetworkStateMonitor.ACTION);
        // Registered in onResume and removed in onPause, so broadcasts arriving while the activity
        // is not in front are not received.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,intentFilter);
        Intent pushIntent = new Intent(this, NetworkStateMonitor.class);
        // Started on every resume, so returning to this screen restarts the monitor request and
        // may produce another broadcast.
        startService(pushIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregister since the activity is not visible
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splach_before);
    }

    public void gotoMain() {
        Intent mainIntent = new Intent(this, Main.class);
        startActivity(mainIntent);
        finish();
    }

    public void showArticle() {
        Intent articleIntent = new Intent(this, Splash.class);
        startActivity(articleIntent);
        finish();
    }

    public void permanentQuit() {
        // getPreferences stores under this activity's own name, so only SplashBefore reads back
        // the flag written here.
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(PREFERENCES_GAME, "quit");
        // commit writes synchronously, so the flag is on disk before gotoMain starts Main.
        edit.commit();
    }

    /**
     * Returns true only when the stored value is exactly "quit"; a missing key reads as "show" and
     * gives false.
     */
    public Boolean isPermanentQuit() {
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        return "quit".equals(prefs.getString(PREFERENCES_GAME, "show"));
    }

    // Asks the server whether the articles should no longer be shown.
    public void isQuit() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(System.getProperty("quit.url", "http://quit.example/site/quitarticle"), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // A reply without a "status" string throws JSONException; then the articles
                    // open.
                    String status = response.getString("status");
                    if (status.equals("quit")) {
                        permanentQuit();
                        gotoMain();
                    } else {
                        showArticle();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    showArticle();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On a failure with a reply that is not JSON a log line is written and the
                // articles open.
                AsyncHttpClient.log.w("SplashBefore", "onFailure(int, Header[], String, Throwable) was not overriden, but callback was received" + throwable + " header " + headers + " response " + responseString);
                showArticle();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // An unreachable server, or an error status with a JSON or empty reply.
                showArticle();
            }
        });

    }

}
