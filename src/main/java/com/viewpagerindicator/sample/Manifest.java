/*
 * Declares the push-message permission name as a constant for this package.
 */
package com.viewpagerindicator.sample;

public final class Manifest {

	public static final class permission {
		
		public static final String JPUSH_MESSAGE = "com.belrovex.jianshen.permission.JPUSH_MESSAGE";
		
	}
}
