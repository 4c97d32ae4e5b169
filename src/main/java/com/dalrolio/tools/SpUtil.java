/*
 * Stores and reads booleans, ints, strings and longs in one private SharedPreferences file, which
 * is opened lazily from whatever Context the first call passes and then cached in a static field
 * shared by every method. Each write, remove and clear goes through commit, so it finishes before
 * the call returns. setnull drops the cached instance, so the next call reopens the file with its
 * own Context. The public static strings are key names for callers to pass in.
 */
package com.dalrolio.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SpUtil {

	/**
	 * Null until the first call or after setnull. Once it is set, later Context arguments are not
	 * used to open anything.
	 */
	private static SharedPreferences sp;
	public  static String ALIAS="Alias";
	public  static String TOKEN="Authentication";
	public  static String PHONE="phone";
	public  static String PSW="password";
	public  static String ISPSw="isRememberPsw";
	public  static String ISONE="isone";
	public  static String ISLOGIN="islogin";
	public  static String SHOWhj="HUJI";
	public  static String SHEQUID="shequid";
	public  static String SHEQUName="shequname";
	public  static String JSTS="jieshouxiaoxiflag";
	public  static String ISONEshow="ISONEshow";
	/**
	 * Every method reads and writes this single file name, so all keys share one namespace.
	 */
	private static String xml_name="test";

	/**
	 * Only clears the cache. The stored data is untouched and is reopened by the next get, put,
	 * remove or clear.
	 */
	public static void setnull(Context context,String key,boolean val){
		if(sp!=null){
			sp=null;
		}
	}

	public static void putBoolean(Context context, String key,boolean val){
		// Logs the key and value at info level before the write.
		Log.i("--putBoolean--",key+"="+val);
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		// commit writes synchronously on the calling thread.
		sp.edit().putBoolean(key, val).commit();
	}
	public static boolean getBoolean(Context context,String key,boolean def){
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		// Returns def when the key is absent. A key stored with another type makes
		// SharedPreferences throw ClassCastException.
		return sp.getBoolean(key, def);
	}

	public static void putInt(Context context, String key,int val){
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		sp.edit().putInt(key, val).commit();
	}
	public static int getInt(Context context,String key,int def){
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		return sp.getInt(key, def);
	}

	public static void putString(Context context, String key,String val){
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		sp.edit().putString(key, val).commit();
	}
	public static String getString(Context context,String key,String def){
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		return sp.getString(key, def);
	}

	public static void putLong(Context context, String key,long val){
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		sp.edit().putLong(key, val).commit();
	}
	public static long getLong(Context context,String key,long def){
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		return sp.getLong(key, def);
	}
	public static void remove(Context context,String key){
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		sp.edit().remove(key).commit();
	}
	public static void clear(Context context){
		if(sp==null){
			sp=context.getSharedPreferences(xml_name, Context.MODE_PRIVATE);
		}
		// Removes every key in the file, not just those named by the constants above.
		sp.edit().clear().commit();
	}
}
