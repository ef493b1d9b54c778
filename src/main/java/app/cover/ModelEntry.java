/*
 * Describes one remote config request: the class its data fills, its request name, the .dat file
 * that caches it and the event id posted once it is applied. ModelRegistry.createRequest fills
 * these fields and attaches a ResponseCallback bound to the entry. On success the callback checks
 * the body is JSON, writes it to the file, has the registry parse and apply it, and posts a
 * DataResponseEvent. A failure, or any exception on the success path, puts the registry's entry
 * for that class on the retry queue.
 */
package app.cover;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvofen.config.RequestClient;
import com.calvofen.jesus.item.DataResponseEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;
import app.util.FileUtils;

public final class ModelEntry {

    public String requestName;
    public String fileName;

    public Class<?> targetClass;
    public int eventId;
    public RequestClient.Callback responseCallback;

    public Context context;

    public ModelEntry() {
    }

    public ModelEntry(int i) {
    }

    public final class ResponseCallback implements RequestClient.Callback {
        @Override
        public void onSuccess(String data) {
            String clazz = ModelEntry.this.targetClass.getCanonicalName();
            try {
                // JSON.parse throws on a malformed body, so bad data reaches the catch block
                // before it can overwrite the cached file.
                JSON.parse(data);
                FileUtils.writeConfig(context, fileName, data);
                // The event is posted only when parseAndStore returns true, and it carries the
                // class name as well as the id.
                if (ModelRegistry.getInstance().parseAndStore(clazz, fileName)) {
                    EventBus.getDefault().post(new DataResponseEvent(eventId, clazz));
                }
            } catch (Exception e) {
                e.printStackTrace();
                JSONObject params = new JSONObject();
                params.put("target", ModelEntry.this.targetClass.getCanonicalName());
                params.put("datName", fileName);
                params.put("message", e.getMessage());
                AppUtils.trackEventWithParam("unexpected", params.toString());
                ModelRegistry registry = ModelRegistry.getInstance();
                String className = ModelEntry.this.targetClass.getCanonicalName();
                if (registry.requestMap.containsKey(className)) {
                    // The queued object is the entry stored in requestMap under this class name,
                    // not a copy.
                    registry.retryQueue.add(registry.requestMap.get(className));
                }
            }
        }

        @Override
        public void onFailure() {
            ModelRegistry registry = ModelRegistry.getInstance();
            String className = ModelEntry.this.targetClass.getCanonicalName();
            if (registry.requestMap.containsKey(className)) {
                registry.retryQueue.add(registry.requestMap.get(className));
            }
        }


    }
}
