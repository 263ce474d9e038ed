/*
 * Global mutable state shared across the app: the application context, menu ids, and cached phone
 * numbers, times and relay strings read from the preferences file named by cookieXml. refresh
 * reloads every cached field through BaseUtils.getCookie and turns empty strings into null, so
 * callers test for null rather than emptiness. It needs mcontext set first.
 */
package com.android.message1;

import android.content.Context;

public class Constants {
	/**
	 * Set by MainApp.onCreate; BaseUtils reads it for toasts and preference access.
	 */
	public static Context mcontext;
	/**
	 * Ids rise by one from 1, giving MENU_First 2 through MENU_Fifth 6.
	 */
	public final static int MENU_Main = 0x01;
	public final static int MENU_First = MENU_Main+1;
	public final static int MENU_Second = MENU_Main+2;
	public final static int MENU_Third = MENU_Main+3;
	public final static int MENU_Forth = MENU_Main+4;
	public final static int MENU_Fifth = MENU_Main+5;
	/**
	 * MENU_Main+6, which is 7, directly after MENU_Fifth.
	 */
	public final static int MENU_Seventh = MENU_Main+6;
	public static int menu;
	/**
	 * Name of the private preferences file BaseUtils opens for every get and set.
	 */
	public static final String cookieXml = "name";
	public static String main2phoneNum;
	public static String time;
    /**
     * Filled by refresh and BaseUtils.checkNumber; null means no number is saved.
     */
    public static String phoneNum;
    public static String phoneNum1;
    public static String phoneNum2;
    public static String phoneNum3;
    public static String relay1;
    public static String relay2;
    public static String time1;
    public static String time2;
    public static String time3;
    public static String time4;

	//接收消息的标识
	public static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
	/**
	 * phoneNum reads key "number" and phoneNum1 to phoneNum3 read "number1" to "number3"; every
	 * other field uses its own name as the key.
	 */
	public static void refresh() {
    //user init
	phoneNum = BaseUtils.getCookie(Constants.mcontext, "number");
    // getCookie returns an empty string for an unsaved key, so this check turns it into null; each
    // field below repeats the pattern.
    if (Constants.phoneNum == null || Constants.phoneNum.equals("")) {
    	Constants.phoneNum = null;
	}
	main2phoneNum = BaseUtils.getCookie(Constants.mcontext, "main2phoneNum");
    if (Constants.main2phoneNum == null || Constants.main2phoneNum.equals("")) {
    	Constants.main2phoneNum = null;
	}
	phoneNum1 = BaseUtils.getCookie(Constants.mcontext, "number1");
    if (Constants.phoneNum1 == null || Constants.phoneNum1.equals("")) {
    	Constants.phoneNum1 = null;
	}
	phoneNum2 = BaseUtils.getCookie(Constants.mcontext, "number2");
    if (Constants.phoneNum2 == null || Constants.phoneNum2.equals("")) {
    	Constants.phoneNum2 = null;
	}
	phoneNum3 = BaseUtils.getCookie(Constants.mcontext, "number3");
    if (Constants.phoneNum3 == null || Constants.phoneNum3.equals("")) {
    	Constants.phoneNum3 = null;
	}
	time = BaseUtils.getCookie(Constants.mcontext, "time");
    if (Constants.time == null || Constants.time.equals("")) {
    	Constants.time = null;
	}
	time1 = BaseUtils.getCookie(Constants.mcontext, "time1");
    if (Constants.time1 == null || Constants.time1.equals("")) {
    	Constants.time1 = null;
	}
	time2 = BaseUtils.getCookie(Constants.mcontext, "time2");
    if (Constants.time2 == null || Constants.time2.equals("")) {
    	Constants.time2 = null;
	}
	time3 = BaseUtils.getCookie(Constants.mcontext, "time3");
    if (Constants.time3 == null || Constants.time3.equals("")) {
    	Constants.time3 = null;
	}
	time4 = BaseUtils.getCookie(Constants.mcontext, "time4");
    if (Constants.time4 == null || Constants.time4.equals("")) {
    	Constants.time4 = null;
	}
	relay1 = BaseUtils.getCookie(Constants.mcontext, "relay1");
    if (Constants.relay1 == null || Constants.relay1.equals("")) {
    	Constants.relay1 = null;
	}
	relay2 = BaseUtils.getCookie(Constants.mcontext, "relay2");
    if (Constants.relay2 == null || Constants.relay2.equals("")) {
    	Constants.relay2 = null;
	}
	}
}
