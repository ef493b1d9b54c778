/*
 * Singleton that knows four remote configs (category list, banner, themes, more data), keyed by
 * their model class's canonical name, and turns their cached .dat files into live factory state.
 * init must run first: it stores the context that every entry and every parse uses, registers the
 * entries, and applies whatever is already cached through postLoadedEvents. parseAndStore is the
 * shared step, also called from each entry's ResponseCallback after fresh data is written; it
 * reads the file, parses it with fastjson or, for more data, lenient Gson, and hands the result to
 * the matching factory. When a file yields nothing, the factory loads its bundled asset config
 * instead. Failed requests are queued in retryQueue.
 */
package app.cover;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvofen.jesus.item.AllFactory;
import com.calvofen.jesus.item.BannerFactory;
import com.calvofen.jesus.item.DataResponseEvent;
import com.calvofen.jesus.item.MoreData;
import com.calvofen.jesus.item.MoreDataFactory;
import com.calvofen.jesus.item.Themes;
import com.calvofen.jesus.item.ThemesFactory;

import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;

import app.util.AppUtils;
import app.util.FileUtils;

public final class ModelRegistry {

    public static final String bannerClassName;

    public static final String allFactoryClassName;

    public static final String themesClassName;

    public static final String moreDataClassName;

    static {
        bannerClassName = BannerFactory.class.getCanonicalName();
        allFactoryClassName = AllFactory.class.getCanonicalName();
        themesClassName = Themes.class.getCanonicalName();
        moreDataClassName = MoreData.class.getCanonicalName();
    }

    /**
     * Insertion order is kept, so postLoadedEvents applies catList, banner, themes, then moreList
     * in the order init adds them.
     */
    public final LinkedHashMap<String, ModelEntry> requestMap = new LinkedHashMap<>();

    /**
     * ModelEntry callbacks add the entries whose request failed or whose response could not be
     * stored.
     */
    public final LinkedBlockingDeque retryQueue = new LinkedBlockingDeque();

    public static ModelRegistry instance;

    public Context context;

    /**
     * Synchronized so concurrent first calls create one instance; its context stays null until
     * init runs.
     */
    public static synchronized ModelRegistry getInstance() {
        if (instance == null) {
            instance = new ModelRegistry();
        }
        return instance;
    }

    /**
     * The entry copies the registry's context at creation, which is why init sets this.context
     * before creating any entry.
     */
    public final ModelEntry createRequest(Class clazz, String requestName, String fileName, int eventId) {
        ModelEntry request = new ModelEntry(0);
        request.targetClass = clazz;
        request.requestName = requestName;
        request.fileName = fileName;
        request.eventId = eventId;
        // ResponseCallback is an inner class, so this instance reads this entry's targetClass,
        // fileName and eventId.
        request.responseCallback = request.new ResponseCallback();
        request.context = context;
        return request;
    }

    public final void init(Context context) {
        this.context = context;

        // The ids 1, 0, 2 and 6 tell listeners which config a DataResponseEvent refers to.
        ModelEntry sysCategoryRequest = createRequest(AllFactory.class, "catList", "catList.dat", 1);
        requestMap.put(allFactoryClassName, sysCategoryRequest);

        ModelEntry bannerRequest = createRequest(BannerFactory.class, "banner", "banner.dat", 0);
        requestMap.put(bannerClassName, bannerRequest);


        ModelEntry themesRequest = createRequest(Themes.class, "themesList", "themesList.dat", 2);
        requestMap.put(themesClassName, themesRequest);


        ModelEntry moreDataRequest = createRequest(MoreData.class, "moreList", "more.dat", 6);
        requestMap.put(moreDataClassName, moreDataRequest);
        // Applies configs already on disk without waiting for any request.
        postLoadedEvents();
    }


    public final void postLoadedEvents() {
        Set set = requestMap.keySet();
        Iterator itr = set.iterator();
        while (itr.hasNext()) {
            String className = (String) itr.next();
            ModelEntry entry = requestMap.get(className);
            String clazz = entry.targetClass.getCanonicalName();
            if (parseAndStore(clazz, entry.fileName)) {
                // This event carries only the id, unlike the one ModelEntry posts, which also
                // names the class.
                EventBus.getDefault().post(new DataResponseEvent(entry.eventId));
            }
        }
    }


    /**
     * Returns true when the named config was parsed and applied; false for an unknown class or
     * when the file yields null and the factory falls back to its asset config. Example: a
     * banner.dat that parses to null makes BannerFactory read its asset config, the method returns
     * false, and no event is posted.
     */
    public final boolean parseAndStore(String clazz, String datFileName) {
        // Once a config has been parsed, a failure while applying it still reports success.
        boolean parsed = false;
        try {
            if (bannerClassName.equals(clazz)) {
                BannerFactory bannerConfig = JSON.parseObject(FileUtils.readConfig(context, datFileName), BannerFactory.class);
                if (bannerConfig != null) {
                    parsed = true;
                    BannerFactory.create().init(bannerConfig);
                } else {
                    BannerFactory.create().readAssetConfig(context);
                    return false;
                }
            } else if (allFactoryClassName.equals(clazz)) {
                AllFactory allConfig = JSON.parseObject(FileUtils.readConfig(context, datFileName), AllFactory.class);
                if (allConfig != null) {
                    parsed = true;
                    AllFactory.create().init(allConfig, false);
                } else {
                    AllFactory.create().readAssetConfig(context);
                    return false;
                }
            } else if (themesClassName.equals(clazz)) {
                List themes = JSON.parseArray(FileUtils.readConfig(context, datFileName), Themes.class);
                if (themes != null) {
                    parsed = true;
                    ThemesFactory.create().init(themes);
                } else {
                    ThemesFactory.create().readAssetConfig(context);
                    return false;
                }
            } else if (moreDataClassName.equals(clazz)) {

                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient mode lets Gson accept relaxed JSON such as unquoted names or
                // single-quoted strings.
                gsonBuilder.setLenient();

                List<MoreData> moreData = gsonBuilder.create().fromJson(FileUtils.readConfig(context, datFileName), new MoreDataTypeToken().getType());
                if (moreData != null) {
                    MoreDataFactory.create().init(moreData);
                } else {
                    MoreDataFactory.create().readAssetConfig(context);
                    // Unlike the other three branches, the more-data fallback returns true, so
                    // callers still post their event after the asset config loads.
                    return true;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any read, parse or apply error is reported as an unexpected event naming the class
            // and file.
            e.printStackTrace();
            JSONObject params = new JSONObject();
            params.put("target", clazz);
            params.put("data", datFileName);
            params.put("message", e.getMessage());
            AppUtils.trackEventWithParam("unexpected", params.toString());
            return parsed;
        }
        return true;
    }

}
