/*
 * Empty screen that runs only BaseActivity's onCreate and sets no layout.
 */
package com.selvedor.kanqiula.ui;

import android.os.Bundle;

public class TeamActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
