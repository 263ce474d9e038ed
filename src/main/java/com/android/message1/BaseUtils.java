/*
 * Static helpers that store string settings in one private SharedPreferences file, show toasts,
 * set window brightness, hide the soft keyboard and text the number held in Constants.phoneNum.
 * Toasts and checkNumber use Constants.mcontext, so it must be set before they run.
 */
package com.android.message1;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.SmsManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.List;

public class BaseUtils {
	/**
	 * Cached preferences handle, opened with the first caller's context and reused by both
	 * getCookie and setCookie.
	 */
	static SharedPreferences sp;
	public static String getCookie(Context context, String key) { // 在sp表中寻找指定Key的值
		// A missing key or any exception both yield the empty string, never null.
		String result = "";                                           
		try { 
			if (sp == null) { 
				sp = context.getSharedPreferences(Constants.cookieXml, Context.MODE_PRIVATE); 
			}
			result = sp.getString(key, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result; 
	}
    public static void setCookie(Context context, String key, String value) { // 设置Key-Value
    	try { 
    		if (sp == null) { 
    			sp = context.getSharedPreferences(Constants.cookieXml, Context.MODE_PRIVATE); 
    		}
    		SharedPreferences.Editor editor = sp.edit(); 
    		editor.putString(key, value); 
    		// commit writes synchronously and its boolean result is ignored.
    		editor.commit();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
	public static void showToast(String msg,int show)
	{
		// Only 1 selects the short duration; any other value gives the long one.
		if(show==1)Toast.makeText(Constants.mcontext, msg, Toast.LENGTH_SHORT).show();
		else Toast.makeText(Constants.mcontext, msg, Toast.LENGTH_LONG).show();
	}
	public static void setBrightness(Activity activity,int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps 0..255 onto the window's 0..1 scale, e.g. 128 gives about 0.502.
        lp.screenBrightness = brightness * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    } 
	public static void hideInput(Activity activity){
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		   //隐藏软键盘 
		   if(activity.getCurrentFocus()!=null)
		   imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 
		     InputMethodManager.HIDE_NOT_ALWAYS);
	}
	public static void sendMessage(Activity activity,String sms){
		if (Constants.phoneNum == null || Constants.phoneNum.equals("")) {
			BaseUtils.showToast("Phone number can not be empty", 1);
		}else{
                SmsManager smsManager = SmsManager.getDefault();  
                // Longer texts are split by divideMessage and each part goes out as its own
                // message; no sent or delivery intents are passed, so the toast below is shown
                // without confirmation.
                if(sms.length() > 70)  
                {  
                    List<String> contents = smsManager.divideMessage(sms);  
                    for(String sms1 : contents){  
                        smsManager.sendTextMessage(Constants.phoneNum, null, sms1, null, null);
                    }
                }else { 
                    smsManager.sendTextMessage(Constants.phoneNum, null, sms, null, null);   
                }
    			BaseUtils.showToast("Request has been send out", 1);
		}
	}
	public static boolean checkNumber(){
		// Reloads the saved number each call; an empty value is stored back as null and false is
		// returned.
		Constants.phoneNum = BaseUtils.getCookie(Constants.mcontext, "number");
		boolean ck=true;
		if (Constants.phoneNum != null && !Constants.phoneNum.equals("")){
			ck=true;
		}else{
			Constants.phoneNum=null;
			ck=false;			
		}
		return ck;
	}
}
