/*
 * Starts the number-choosing screen with a fixed period extra and finishes at once, so it leaves
 * the back stack; only the period extra is put on the intent.
 */
package com.talbetix.soulu.calculate.prize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.trace.TraceLog;

public class MainActivity extends Activity {
    @Override
	public final void onCreate(Bundle savedInstanceState) {
		TraceLog.beginTrace("onCreate", "com/talbetix/soulu/calculate/prize/MainActivity");
		super.onCreate(savedInstanceState);
		String period = "15057";
		Intent intent = new Intent(this, ChooseNumbersActivity.class);
		intent.putExtra("period", period);
		startActivity(intent);
		finish();
		TraceLog.endTrace("onCreate", "com/talbetix/soulu/calculate/prize/MainActivity");
    }
}
