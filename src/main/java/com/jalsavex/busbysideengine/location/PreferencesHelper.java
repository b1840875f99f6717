/*
 * Stores and reads app state in one private SharedPreferences file named by USER_PREFERENCE,
 * through a single shared instance. Each method opens that file from the given Context, and every
 * write goes through Editor.apply(), which updates memory at once and reaches disk in the
 * background. LocationData objects and lists of them are kept as Gson JSON strings and decoded on
 * read. A per-day location counter is kept together with the day of month it belongs to, and
 * setLocationCounter reads and writes both as a pair.
 */
package com.jalsavex.busbysideengine.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsavex.busbysideengine.R;

import java.util.ArrayList;
import java.util.Calendar;

public class PreferencesHelper {
    /**
     * Public key names that can be passed as the ID to setStringData and getStringData; API_KEY is
     * also the key getApiKey reads.
     */
    public final String ACTIVITY_ID = "activity_id";
    public final String INCIDENT_DATA = "incident_data";
    public final String SOS_DATA = "sos_data";
    public final String API_KEY = "API_KEY";
    /**
     * Created when the class loads; the package-private constructor keeps other packages from
     * making more, and getPreferencesHelper hands out this one.
     */
    static PreferencesHelper preferencesHelper = new PreferencesHelper();
    private final String USER_PREFERENCE = "USER_PREFERENCE";
    private final String LOCATION_DATA_ARRAY = "LOCATION_DATA_ARRAY";
    private final String LOCATION_DATA = "location_data";
    private final String INCIDENT_LOCATION_DATA = "incident_location_data";
    private final String LOCATION_MESSAGE = "location_message";
    private final String SIDE_ENGINE_STATE = "side_engine_state";
    private static final String CURRENT_DATE = "current_date";
    private static final String PREF_COUNTER = "location_counter";
    /**
     * Each of the four methods that use it assigns it before reading it, so it carries no state
     * from one call to the next.
     */
    private static SharedPreferences mPrefs;

    PreferencesHelper() {
    }

    public static PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    /**
     * Removes every key in the USER_PREFERENCE file, including the day counter, stored locations
     * and API key; being static, it reaches the key name through the shared instance.
     */
    public static void clearAllPref(Context context) {
        SharedPreferences Preferences = context.getSharedPreferences(getPreferencesHelper().USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = Preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Bumps the count for the current day, or restarts it at 1 on a new day. Only the day of month
     * is compared. Example: with stored day 14 and counter 3, a call on the 14th writes 4, while a
     * call on the 15th stores day 15 and writes 1. On first use the stored day reads as 0, which
     * never equals a day of month, so the count starts at 1.
     */
    public void setLocationCounter(Context context) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        Calendar cal = Calendar.getInstance();
        int currentday = cal.get(Calendar.DAY_OF_MONTH);
        int count = 1;
        int savedDate = getCurrentDate(context);
        if(currentday == savedDate) { // same day
            count = getLocationCounter(context);
            count++;
        } else { // new day
            setCurrentDate(context, currentday);
        }
        SharedPreferences.Editor editor = Preferences.edit();
        editor.putInt(PREF_COUNTER, count);
        editor.apply();
    }

    public void setCurrentDate(Context context, int day) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = Preferences.edit();
        editor.putInt(CURRENT_DATE,day);
        editor.apply();
    }

    public int getCurrentDate(Context context) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        return Preferences.getInt(CURRENT_DATE,0);
    }

    /**
     * Replaces the whole stored list with its JSON form; adding one item means reading the list
     * with getArrayLocationData, changing it and writing it back.
     */
    public void setArrayLocationData(Context context, ArrayList<LocationData> locationDataArrayList) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = Preferences.edit();
        String data = new Gson().toJson(locationDataArrayList);
        editor.putString(LOCATION_DATA_ARRAY, data);
        editor.apply();
    }

    /**
     * Gives an empty list when nothing is stored or when decoding throws; the anonymous TypeToken
     * keeps the generic element type so Gson builds LocationData objects rather than maps.
     */
    public ArrayList<LocationData> getArrayLocationData(Context context) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        // Retrieve the data as a string
        ArrayList<LocationData> categoriesList = new ArrayList<>();
        String data = Preferences.getString(LOCATION_DATA_ARRAY, null);
        try {
            if (data != null) {
                // Decode the data back into an ArrayList<LocationData>
                categoriesList = new Gson().fromJson(data, new TypeToken<ArrayList<LocationData>>() {
                }.getType());
            }
        }catch (Exception e){
            e.getMessage();
        }
        return categoriesList;
    }

    public int getLocationCounter(Context context) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        // Defaults to 1, the same value setLocationCounter writes first, so a read before any
        // write still gives a usable count.
        return Preferences.getInt(PREF_COUNTER, 1);
    }

    public void setLocationData(Context context, LocationData LocationData) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        String data = new Gson().toJson(LocationData);
        android.content.SharedPreferences.Editor editor = Preferences.edit();
        editor.putString(LOCATION_DATA, data);
        editor.apply();
    }

    /**
     * Returns null when no location has been stored yet, so the result needs a null check.
     */
    public LocationData getLocationData(Context context) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        LocationData LocationData = null;
        String data = Preferences.getString(LOCATION_DATA, null);

        if (data != null) {
            LocationData = new Gson().fromJson(data, LocationData.class);
        }
        return LocationData;
    }

    /**
     * Uses a separate key from setLocationData, so saving an incident location leaves the last
     * ordinary location untouched.
     */
    public void setIncidentLocationData(Context context, LocationData LocationData) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        String data = new Gson().toJson(LocationData);
        android.content.SharedPreferences.Editor editor = Preferences.edit();
        editor.putString(INCIDENT_LOCATION_DATA, data);
        editor.apply();
    }

    public LocationData getIncidentLocationData(Context context) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        LocationData LocationData = null;
        String data = Preferences.getString(INCIDENT_LOCATION_DATA, null);

        if (data != null) {
            LocationData = new Gson().fromJson(data, LocationData.class);
        }
        return LocationData;
    }


    public String getLocationMessage(Context context) {
        mPrefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        // With no message stored, the text of the string resource not_able_to_get_location is
        // returned.
        return mPrefs.getString(LOCATION_MESSAGE, context.getString(R.string.not_able_to_get_location));
    }

    public void setSideEngineState(Context context, boolean isStart) {
        mPrefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(SIDE_ENGINE_STATE, isStart);
        editor.apply();
    }

    public boolean isSideEngineStarted(Context context) {
        mPrefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        // Reads false until setSideEngineState has been called, and false again after
        // clearAllPref.
        return mPrefs.getBoolean(SIDE_ENGINE_STATE, false);
    }

    public void setLocationMessage(Context context, String message) {
        mPrefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(LOCATION_MESSAGE, message);
        editor.apply();
    }

    public void setStringData(Context context, String ID, String Data) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = Preferences.edit();
        editor.putString(ID, Data);
        editor.apply();
    }

    public String getStringData(Context context, String ID) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        // A missing key comes back as an empty string, not null.
        return Preferences.getString(ID, "");
    }

    /**
     * Writes under the caller's ID, while getApiKey reads only the API_KEY key, so the two meet
     * only when ID equals API_KEY.
     */
    public void storeApiKey(Context context, String ID, String Data) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = Preferences.edit();
        editor.putString(ID, Data);
        editor.apply();
    }

    public String getApiKey(Context context) {
        SharedPreferences Preferences = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        return Preferences.getString(API_KEY, "");
    }
}
