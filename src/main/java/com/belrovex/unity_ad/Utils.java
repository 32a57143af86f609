/*
 * Looks up a class by name and catches Throwable, so initialisation and linkage errors give null
 * as well as ClassNotFoundException does.
 */
package com.belrovex.unity_ad;

public class Utils {
	/**
	 * Returns the class, or null when it can't be loaded, so that a missing ad SDK is skipped.
	 */
	public static Class<?> getClassByName(String className) {
		try {
			return Class.forName(className);
		} catch (Throwable e) {
			return null;
		}
	}
}
