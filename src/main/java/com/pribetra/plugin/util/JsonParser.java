/*
 * Turns JSON text or org.json trees into plain Java collections. convertValue sends a JSONArray to
 * convertArray and a JSONObject to convertObject, and each of these calls convertValue again on
 * its members, so nesting of any depth becomes List and Map with scalars passed through unchanged.
 * Also holds field readers that return a default instead of throwing.
 */
package com.pribetra.plugin.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser
{
    /**
     * No instances are made; every member is static.
     */
    private JsonParser()
    {
    }

    /**
     * Returns null for a missing key or for a value that getString rejects.
     */
    public static String getStringOrNull(JSONObject paramJSONObject, String paramString)
    {
        String str = null;
        try
        {
            str = paramJSONObject.has(paramString) ? paramJSONObject.getString(paramString) : null;
      }
        catch (Exception localException)
        {
        }
        return str;
    }

    /**
     * Returns null for a null array, otherwise a List in array order with each element converted;
     * e.g. [1,[2]] gives List[1, List[2]].
     */
    private static List convertArray(JSONArray paramJSONArray)
            throws JSONException
    {
        Object localObject;
        if (paramJSONArray != null)
        {
            ArrayList localArrayList = new ArrayList();
            for (int i = 0; i < paramJSONArray.length(); i++)
            {
                Object localObject1 = paramJSONArray.get(i);
                if (localObject1 != null){
                    localArrayList.add(convertValue(localObject1));
                }
            }
        localObject = localArrayList;
        }
        else
            localObject=null;
        return (List) localObject;

    }

    /**
     * Returns null for a null object, otherwise a HashMap of converted values, so the key order of
     * the JSON is not kept. opt gives null only for absent keys, so JSON null entries stay as
     * JSONObject.NULL.
     */
    private static Map convertObject(JSONObject paramJSONObject)
            throws JSONException
    {
        HashMap localHashMap;
        if (paramJSONObject != null)
        {
            localHashMap = new HashMap();
            Iterator localIterator = paramJSONObject.keys();
            while (localIterator.hasNext())
            {
                String str = (String)localIterator.next();
                Object localObject = paramJSONObject.opt(str);
                if (localObject != null)
                    localHashMap.put(str, convertValue(localObject));
            }
        }
        else{
            localHashMap=null;
        }
        return localHashMap;

    }
    /**
     * A missing key or a failed getLong keeps paramLong.
     */
    private static long getLongOrDefault(JSONObject paramJSONObject, String paramString, long paramLong)
    {
        long l = paramLong;
        try
        {
            if (paramJSONObject.has(paramString))
                l = paramJSONObject.getLong(paramString);
        }
        catch (Exception localException)
        {
        }
        return l;
    }
    /**
     * A missing key or an unreadable value leaves the result true.
     */
    private static boolean getBooleanOrTrue(JSONObject paramJSONObject, String paramString)
    {
        boolean i = true;
        try
        {
            i = paramJSONObject.has(paramString) ? paramJSONObject.getBoolean(paramString) : true;
        }
        catch (Exception localException)
        {
        }
        return i;
    }

    /**
     * Null text, or text that is not a JSON object, gives null; e.g. {"a":{"b":1}} gives
     * Map{a=Map{b=1}}.
     */
    private static Map parseJsonObjectToMap(String str)
    {

        Map map = null;
        if (str!= null)
        try
        {
            map = convertObject(new JSONObject(str));
        }
        catch (JSONException localJSONException)
        {
        }

        return map;

    }

    /**
     * Unlike the object parser, malformed text gives an empty list rather than null.
     */
    private static List parseJsonArrayToList(String str)
    {
        ArrayList list = new ArrayList();
        try
        {
            return convertArray(new JSONArray(str));
        }
        catch (JSONException localJSONException)
        {
            return list;
        }
    }

    /**
     * JSONObject.NULL is neither a JSONArray nor a JSONObject, so it falls through and is returned
     * as it is.
     */
    private static Object convertValue(Object paramObject)
            throws JSONException
    {
        Object localObject;
        if (paramObject != null)
        {
            if ((paramObject instanceof JSONArray))
            {
                JSONArray localJSONArray = (JSONArray)paramObject;
                localObject = convertArray(localJSONArray);
            }
            else if ((paramObject instanceof JSONObject))
            {
                localObject = convertObject((JSONObject)paramObject);
            }
            else
            {
               // Strings, booleans and numbers are kept as they are
               localObject = paramObject;
            }

        }

        else{
            localObject=null;
        }
        return localObject;

    }

    /**
     * A missing key or an unreadable value both return paramInt.
     */
    private static int getIntOrDefault(JSONObject paramJSONObject, String paramString, int paramInt)
    {

        int v = 0;
        try
        {
            v = paramJSONObject.has(paramString) ? paramJSONObject.getInt(paramString) : paramInt;
        }
        catch (Exception localException)
        {
             v = paramInt;
        }
        return v;

    }
}
