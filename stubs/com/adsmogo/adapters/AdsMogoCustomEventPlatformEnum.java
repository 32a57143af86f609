// Stand-in for the Mogo ad SDK's list of custom ad platforms: this stand-in has none.
package com.adsmogo.adapters;

public enum AdsMogoCustomEventPlatformEnum {
}
