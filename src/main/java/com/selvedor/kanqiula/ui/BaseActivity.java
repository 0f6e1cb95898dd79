package com.selvedor.kanqiula.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.selvedor.kanqiula.AppManager;

/**
 * Common base of the screens. It sets no content view; the screens do their own analytics calls.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the stack never holds a screen that has finished
        // destroying.
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
