/*
 * Keeps a static registry of activities: a map from a caller-supplied class key to the latest
 * instance, and a list in registration order whose last entry getActivity returns. Callers
 * register with addActivity and unregister with removeActivity, whose list scan relies on the
 * activity already being destroyed. Finishing by key, or finishing all, goes through the map.
 */
package com.bellatix.zdty.base;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bellatix.zdty.tools.log.LogTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityController {
    private static final Map<String,Activity> activityMap = new HashMap<>();
    private static final ArrayList<Activity> activityList = new ArrayList<>();
    /**
     * A second add under the same key replaces the map entry, while the list keeps both instances.
     */
    public static void addActivity(Activity activity, String activityClass){
        LogTools.getInstance().debug("当前activity类："+activityClass+"    "+activity);
        activityMap.put(activityClass, activity);
        activityList.add(activity);
    }
    public static void removeActivity(String activityClass){
        activityMap.remove(activityClass);
        for (int i = activityList.size() - 1; i >= 0; i--) {
            // Matches a destroyed activity (isDestroyed is already true in onDestroy) whose
            // toString contains the key, so a live instance of the same class stays; drops only
            // one match, and the map entry is removed regardless.
            if(activityList.get(i).isDestroyed() && activityList.get(i).toString().contains(activityClass)) {
                activityList.remove(i);
                break;
            }
        }
    }

    /**
     * The map entry is removed only when finish is called here; the list entry stays until
     * removeActivity runs.
     */
    public static void finiActivityByTag(String tag){
        Activity activity = activityMap.get(tag);
        if(null != activity && !activity.isFinishing()){
            activity.finish();
            activityMap.remove(tag);
        }
    }
    /**
     * Precondition: the list is non-empty and its last entry is a FragmentActivity, otherwise get
     * or the cast throws.
     */
    public static FragmentActivity getActivity(){
        return (FragmentActivity) activityList.get(activityList.size()-1);
    }

    public static String getLoganRequireClass() {
        return "";
    }

    /**
     * Activities already finishing are skipped, so this never calls finish twice on the same one.
     */
    public static void removeAll(){
        for(Map.Entry<String, Activity> entry : activityMap.entrySet()){
            if(!entry.getValue().isFinishing()){
                entry.getValue().finish();
            }
        }
    }
}
