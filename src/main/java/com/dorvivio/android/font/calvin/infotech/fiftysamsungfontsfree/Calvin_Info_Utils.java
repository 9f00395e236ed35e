package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import java.util.ArrayList;

public class Calvin_Info_Utils {
	
	
	/**
	 * Static, so it lasts as long as the process. It is true during a fetch and after a fetch that
	 * found apps.
	 */
	public static boolean	   			calvin_info_packageisLoad	= false;

	
	/**
	 * Parallel lists in which index i pairs a name with its package; null until the first fetch.
	 */
	public static ArrayList<String>	calvin_info_namearr;
	public static ArrayList<String>	calvin_info_packArr;

	
	public static ArrayList<String>           calvin_info_data = new ArrayList<String>();
	public static ArrayList<String>           calvin_info_description = new ArrayList<String>();

	
}
