/*
 * Wraps org.json reads and writes so that JSON errors become default values instead of checked
 * exceptions. Getters return false, 0 or null when a key or index is missing or its value cannot
 * be coerced. The parsers return null for malformed text, and the put methods drop failed writes
 * without a trace. parseMapFromJsonObject flattens one level of an object into a map of strings.
 */
package com.lb.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {
	
	/**
	 * Only JSONException is caught, so a null object still throws NullPointerException, while a
	 * missing or non-boolean value gives false.
	 */
	public final static boolean getBoolean(JSONObject object, String key)
	{
		try {
			return object.getBoolean(key);
		} catch (JSONException e) {
			return false;
		}
	}

	public final static double getDouble(JSONObject object, String key)
	{
		try {
			return object.getDouble(key);
		} catch (JSONException e) {
			return 0;
		}
	}
	/**
	 * Android's getInt coerces numbers and numeric strings by truncation, so 3.9 or "3.9" gives 3;
	 * a missing or non-numeric value gives 0.
	 */
	public final static int getInt(JSONObject object, String key)
	{
		try {
			return object.getInt(key);
		} catch (JSONException e) {
			return 0;
		}
	}
	/**
	 * Null-safe: a null array, an out-of-range index or an element that is not an array all give
	 * null.
	 */
	public static JSONArray getJSONArray(JSONArray array, int index) {
		return array == null ? null : array.optJSONArray(index);
	}
	
	public final static JSONArray getJSONArray(JSONObject object, String key)
	{
		try {
			return object.getJSONArray(key);
		} catch (JSONException e) {
			return null;
		}
	}
	
	public final static JSONObject getJSONObject(JSONObject object, String key)
	{
		try {
			return object.getJSONObject(key);
		} catch (JSONException e) {
			return null;
		}
	}
	
	public final static JSONObject getJsonObject(JSONArray object, int index)
	{
		try {
			return object.getJSONObject(index);
		} catch (JSONException e) {
			return null;
		}
	}

	public final static long getLong(JSONArray array, int index) {
		try {
			return array.getLong(index);
		} catch (JSONException e) {
			return 0;
		}
	}

	public final static long getLong(JSONObject object, String key) {
		try {
			return object.getLong(key);
		} catch (JSONException e) {
			return 0;
		}
	}
	
	/**
	 * opt returns null for a missing name instead of throwing.
	 */
	public static Object getObject(JSONObject object, String name)
	{
		return object == null ? null : object.opt(name);
	}
	
	public final static String getString(JSONArray array, int index)
	{
		try {
			return array.getString(index);
		} catch (JSONException e) {
			return null;
		}
	}
	
	/**
	 * getString turns non-string values into text, so 5 becomes "5"; only a missing key gives
	 * null.
	 */
	public final static String getString(JSONObject object, String key)
	{
		try {
			return object.getString(key);
		} catch (JSONException e) {
			return null;
		}
	}
	
	/**
	 * Malformed text gives null, so callers must check the result for null.
	 */
	public final static JSONObject parse(String src)
	{
		JSONObject object = null;
		try {
			object = new JSONObject(src);
		} catch (JSONException e) {
		}
		
		return object;
	}
	
	public final static JSONArray parseArray(String src)
	{
		JSONArray array = null;
		try{
			array = new JSONArray(src);
		}catch(JSONException e){
		}
		return array;
	}

	/**
	 * Each value becomes its string form, so {"a":1,"b":{"c":2}} maps "a" to "1" and "b" to
	 * "{\"c\":2}". Throwable is caught, so a failure part way through returns the entries read so
	 * far.
	 */
	public static Map<String, String> parseMapFromJsonObject(JSONObject objData){
		if (objData == null) {
			return null;
		}
		Map<String, String> map = null;
		try {
			map = new HashMap<>();
			Iterator<?> ite = objData.keys();
			String key;
			while (ite.hasNext()) {
				key = (String) ite.next();
				map.put(key, objData.getString(key));
			}
		} catch (Throwable ese) {
			ese.printStackTrace();
		}

		return map;
	}
	
	/**
	 * This overload and the Object overload catch every Exception, so even a null array or object
	 * is ignored; the typed overloads catch only JSONException.
	 */
	public static void put(JSONArray array, Object data)
	{
		try {
			array.put(data);
		} catch (Exception e) {
		}
	}
	/**
	 * A null key makes put throw JSONException, which is swallowed here.
	 */
	public final static void put(JSONObject object, String key, int value)
	{
		try {
			object.put(key, value);
		} catch (JSONException e) {
		}
	}
	
	public final static void put(JSONObject object, String key, long value) {
		try {
			object.put(key, value);
		} catch (JSONException e) {
		}
	}
	
	public static void put(JSONObject object, String key, Object value)
	{
		try {
			object.put(key, value);
		} catch (Exception e) {
		}
	}
	
	/**
	 * This resolves to org.json's put(String, Object), where a null value removes the key instead
	 * of storing null.
	 */
	public final static void put(JSONObject object, String key, String value)
	{
		try {
			object.put(key, value);
		} catch (JSONException e) {
		}
	}
	
	public final static void put(JSONObject object, String key, JSONArray value)
	{
		try {
			object.put(key, value);
		} catch (JSONException e) {
		}
	}
	
	public final static void put(JSONObject object, String key, JSONObject value)
	{
		try {
			object.put(key, value);
		} catch (JSONException e) {
		}
	}
	
	public final static void put(JSONObject object, String key, boolean value)
	{
		try {
			object.put(key, value);
		} catch (JSONException e) {
		}
	}
}
