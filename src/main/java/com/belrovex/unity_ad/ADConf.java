/*
 * A plain holder with public fields and no logic: fields left unassigned stay null, debug starts
 * false, and fullAdIntervalSec starts at 0.
 */
package com.belrovex.unity_ad;

/**
 * Ad configuration: a network takes part when its ids are set.
 */
public class ADConf {
	public String mogoID;
	public String baiduID;
	public String baiduSec;
	public String feiwoID;
	public String mobile7ID;
	public String mobile7Channel;
	public boolean debug = false;
	/**
	 * Least time between two full-screen ads.
	 */
	public int fullAdIntervalSec;
}
