package com.bellatix.zdty.base;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bellatix.zdty.tools.log.LogTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks activities twice: by class-name key in a map, and in registration order in a list whose
 * last entry counts as the current one.
 */
public class ActivityController {
    private static final Map<String,Activity> activityMap = new HashMap<>();
    private static final ArrayList<Activity> activityList = new ArrayList<>();
    public static void addActivity(Activity activity, String activityClass){
        LogTools.getInstance().debug("当前activity类："+activityClass+"    "+activity);
        // Registering the same key again replaces the map entry, but the list keeps both
        // instances.
        activityMap.put(activityClass, activity);
        activityList.add(activity);
    }
    public static void removeActivity(String activityClass){
        activityMap.remove(activityClass);
        for (int i = 0; i < activityList.size(); i++) {
            // Matches when the activity's toString contains the key, and drops only the first
            // match; the map entry is removed regardless.
            if(activityList.get(i).toString().contains(activityClass)) {
                activityList.remove(i);
                break;
            }
        }
    }

    public static void finiActivityByTag(String tag){
        Activity activity = activityMap.get(tag);
        if(null != activity && !activity.isFinishing()){
            activity.finish();
            activityMap.remove(tag);
        }
    }
    public static FragmentActivity getActivity(){
        // Throws when nothing is registered, and requires the newest activity to be a
        // FragmentActivity.
        return (FragmentActivity) activityList.get(activityList.size()-1);
    }

    public static String getLoganRequireClass() {
        return "";
    }

    public static void removeAll(){
        // Only finishes activities; both collections keep their entries.
        for(Map.Entry<String, Activity> entry : activityMap.entrySet()){
            if(!entry.getValue().isFinishing()){
                entry.getValue().finish();
            }
        }
    }
}
