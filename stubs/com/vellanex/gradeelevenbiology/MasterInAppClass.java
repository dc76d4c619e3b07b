/*
 * STAND-IN for the in-app purchase screen. The store is not rebuilt in this project: this screen
 * only says that the item is not purchased and ends with RESULT_CANCELED. It never records a
 * purchase (InappDoneornot, Inapp<key> or the "subscription" preferences).
 */
package com.vellanex.gradeelevenbiology;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MasterInAppClass extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		message.setText(R.string.purchase_in_text);
		setContentView(message);
		setResult(RESULT_CANCELED);
	}
}
