/*
 * Reports the current Wi-Fi access point to listeners in the same process. For each intent it
 * handles, it reads the active network. On Wi-Fi it takes the access point's BSSID, and otherwise
 * it sends an empty string. The result goes out as a local broadcast on ACTION, with resultCode
 * and bssid extras.
 */
package com.melnetro.mguide;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.content.LocalBroadcastManager;

public class NetworkStateMonitor extends IntentService {
	 // Defines a custom Intent action
    public static final String ACTION = "com.codepath.example.servicesdemo.MyTestService";
	public NetworkStateMonitor() {
		super("WiFi Monitor");
	}

	 @Override
	  public void onCreate() {
	    super.onCreate();
	  }
	 @Override
	  protected void onHandleIntent(Intent intent) {
		  ConnectivityManager connManager = (ConnectivityManager)getBaseContext().
					getSystemService(Context.CONNECTIVITY_SERVICE);
				
			NetworkInfo  networkInfo = connManager.getActiveNetworkInfo();
			// An empty value tells receivers there is no active network or that it is not Wi-Fi.
			String bssid = "";
			if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) { 	    			 	    			    	
		    	WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		    	WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		    	
		    	bssid = wifiInfo.getBSSID();
		    	
 	         } else {
	    			// Share An Empty String
	    			
	         }	
			
			 
	    Intent in = new Intent(ACTION);
	    in.putExtra("resultCode", Activity.RESULT_OK);
	    in.putExtra("bssid", bssid);
	    // A local broadcast reaches only receivers registered with LocalBroadcastManager in this
	    // app's process.
	    LocalBroadcastManager.getInstance(this).sendBroadcast(in);
	  }

}
