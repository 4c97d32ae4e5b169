/*
 * Process-wide SDK state. Static maps hold the settings (defaults first, then the fields of the
 * init answer) and the phone scripts. The scripts live in SharedPreferences and are copied into
 * memory by refreshCache. The single instance owns the TaskManager: a request is added as a Task
 * under a counter id, its result text is set, and finishTask removes it and posts message 33 with
 * an OxRequestResult to its handler. Storage calls do nothing until OneKeyAuthManager has a
 * context.
 */
package org.ox.login.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;
import org.ox.login.view.OneKeyAuthManager;

/**
 * SDK settings (server paths, supplier data from init), cached phone scripts and the running
 * tasks. Finishing a task sends its result to the task's handler as message 33.
 */
public class AuthConfig {

    /** Timeout of carrier and HTTP requests, in ms. */
    public static final int TIMEOUT = 8000;

    /**
     * Defaults and init fields share one map, so an init field with the same name as a default
     * replaces it.
     */
    private static final Map<String, String> values = new HashMap<>();
    /**
     * In-memory copy of the stored scripts, keyed by IMSI; getPhoneScript reads only this copy.
     */
    private static final Map<String, String> phoneScripts = new HashMap<>();
    private static AuthConfig instance;
    private final TaskManager taskManager = new TaskManager();

    static {
        // Defaults are loaded when the class loads, so getPath and getString work before init.
        loadDefaults();
    }

    private static void loadDefaults() {
        values.put("base_url", "https://api.community.example");
        values.put("path_init_sdk", "/oxsdk/init_sdk");
        values.put("path_get_tel_by_operator", "/oxsdk/get_tel_by_operator");
        values.put("path_verify_by_one_key", "/oxsdk/verify_by_one_key");
        values.put("path_create_access_token", "/oxsdk/create_access_token");
    }

    /**
     * Synchronized so that threads racing on first use still create only one instance.
     */
    public static synchronized AuthConfig getInstance() {
        if (instance == null) {
            instance = new AuthConfig();
        }
        return instance;
    }

    public static String getPath(String name) {
        return values.get(name);
    }

    public static String getString(String key) {
        return values.get(key);
    }

    /** Keeps every field of the init answer (supplier data, paths) as text. */
    public static void putAll(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString stores each value as text; a nested object or array is kept as its JSON
            // text.
            values.put(key, json.optString(key));
        }
    }

    public static void appendCommonParams(Map<String, Object> params) {
        Context context = OneKeyAuthManager.getInstance().getContext();
        if (context != null) {
            // app_id is the package name and is left out while the manager has no context.
            params.put("app_id", context.getPackageName());
        }
        params.put("os", "android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("device", Build.MODEL);
        // Milliseconds since the epoch.
        params.put("timestamp", System.currentTimeMillis());
    }

    public static String getPhoneScript(String imsi) {
        return phoneScripts.get(imsi);
    }

    /**
     * Writes only to storage. The copy that getPhoneScript reads changes only after refreshCache,
     * and without a context nothing is saved.
     */
    public static void savePhoneScript(String imsi, String script) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(imsi, script).apply();
        }
    }

    /** Reloads the phone scripts from storage. */
    public static void refreshCache() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // The copy is cleared only when storage is reachable, so without a context the old
            // copy is kept.
            phoneScripts.clear();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                // String.valueOf accepts any stored value type.
                phoneScripts.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    private static SharedPreferences prefs() {
        Context context = OneKeyAuthManager.getInstance().getContext();
        // The private file ox_phone_script holds one entry per IMSI.
        return context == null ? null : context.getSharedPreferences("ox_phone_script", Context.MODE_PRIVATE);
    }

    /** SIM slot whose IMSI is used. */
    public int getSimConfig() {
        // Fixed at slot 0; nothing in this class changes it.
        return 0;
    }

    public TaskManager getTaskManager() {
        return taskManager;
    }

    public void finishTask(String taskId) {
        Task task = taskManager.removeTask(taskId);
        if (task != null && task.handler != null) {
            // Message code 33 is what handlers check for. The OxRequestResult carries the text
            // stored by setTaskResult, or null if no result was set. An id that was already
            // removed sends nothing.
            Message.obtain(task.handler, 33, new OxRequestResult(task.actionType, task.strData)).sendToTarget();
        }
    }

    /** Back to the default settings; drops the init answer and the phone scripts. */
    public void reset() {
        // Defaults are reloaded right after the clear so that base_url and the paths stay
        // available. The init fields are gone until init runs again.
        values.clear();
        loadDefaults();
        phoneScripts.clear();
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
    }

    /**
     * Registry of running requests. All its methods lock the same instance, so ids stay unique and
     * the map stays consistent across threads.
     */
    public static class TaskManager {
        private final Map<String, Task> tasks = new HashMap<>();
        private int lastId;

        public synchronized String addTask(OxRequestParam param) {
            // Ids run "1", "2", "3" and so on; the counter belongs to this TaskManager and no
            // method resets it.
            String taskId = String.valueOf(++lastId);
            tasks.put(taskId, new Task(param.getActionType(), param.getExtra()));
            return taskId;
        }

        public synchronized Task getTask(String taskId) {
            return tasks.get(taskId);
        }

        public synchronized void setTaskResult(String taskId, JSONObject result) {
            Task task = tasks.get(taskId);
            if (task != null) {
                // Keeps the JSON as text. An id that is unknown, or already finished, is ignored.
                task.strData = result.toString();
            }
        }

        /**
         * Package-private, so code outside this package can remove a task only through finishTask.
         */
        synchronized Task removeTask(String taskId) {
            return tasks.remove(taskId);
        }
    }

    /**
     * One running request: action type and handler are fixed at creation, and strData is filled in
     * once the result is set.
     */
    public static class Task {
        private final String actionType;
        private final Handler handler;
        private String strData;

        Task(String actionType, Handler handler) {
            this.actionType = actionType;
            this.handler = handler;
        }

        public String getStrData() {
            return strData;
        }
    }
}
