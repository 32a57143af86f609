package com.belrovex.umeng;

public final class Manifest {
	public static final class permission {
		/**
		 * The same value appears in com.belrovex.loading_dialog.Manifest. Keep the two equal.
		 */
		public static final String JPUSH_MESSAGE="com.belrovex.jianshen.permission.JPUSH_MESSAGE";
	}
}
