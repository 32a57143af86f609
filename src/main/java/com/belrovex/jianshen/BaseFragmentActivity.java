package com.belrovex.jianshen;

import roboguice.activity.RoboFragmentActivity;

/**
 * Base of the app's screens: roboguice fills their @InjectView fields after setContentView.
 */
public class BaseFragmentActivity extends RoboFragmentActivity{

}
