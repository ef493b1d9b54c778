/*
 * Reads and updates the app's saved paintings and the user's asset counters through ObjectBox.
 * Painting records are MyArt objects keyed by itemId. Most update methods fetch the first record
 * with that id, create one if there is none, set some fields and put it back, so a record is
 * inserted once and then overwritten in place. Asset counters live in one UserProperty record read
 * by getUserAssets; each update reads it, changes one field and saves it. Every method needs
 * ObjectBox.init to have run, except where a null store is checked or an exception is caught.
 */
package com.calvofen.jesus.orm;

import android.text.TextUtils;

import com.calvofen.jesus.item.BannerFactory;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectBoxUtils {

    /**
     * delete item paint
     */
    public static void deletePaintingItem(String itemId) {
        // Only the first record with this itemId is removed; deletePaintItemLike removes all of
        // them.
        MyArt searchArtItem = queryPaintingItem(itemId);
        if (null != searchArtItem) {
            ObjectBox.deleteData(searchArtItem, MyArt.class);
        }
    }

    /**
     * query item paint
     */
    public static MyArt queryPaintingItem(String itemId) {
        Map<Property, Object> propertyObjectMap = new HashMap<>();
        propertyObjectMap.put(MyArt_.itemId, itemId);
        List<MyArt> list = ObjectBox.getListByCondition(MyArt.class, propertyObjectMap);
        // The query sets no ordering, so when several records share an itemId this returns
        // whichever the query lists first.
        if (list.isEmpty()) {
            return null;
        }
        MyArt myArt = list.get(0);
        return myArt;
    }

    /**
     * query item paint
     */
    public static MyArt queryPaintingItem(String status, String itemId) {
        Map<Property, Object> propertyObjectMap = new HashMap<>();
        propertyObjectMap.put(MyArt_.status, status);
        propertyObjectMap.put(MyArt_.itemId, itemId);
        // Both conditions must hold, so a record with the right itemId but a different status
        // gives null.
        List<MyArt> list = ObjectBox.getListByCondition(MyArt.class, propertyObjectMap);
        if (list.isEmpty()) {
            return null;
        }
        MyArt myArt = list.get(0);
        return myArt;
    }

    /**
     * status filter : completed dld
     */
    public static List<MyArt> getCompletedHistoryList() {
        Box<MyArt> userPlayTbsBox = ObjectBox.on(MyArt.class);
        String[] strings = new String[]{"completed", "dld"};
        QueryBuilder<MyArt> queryBuilder = userPlayTbsBox.query();
        // Matches records whose status is exactly "completed" or "dld", case-sensitive; no order
        // is applied.
        queryBuilder.in(MyArt_.status, strings, QueryBuilder.StringOrder.CASE_SENSITIVE);
        return queryBuilder.build().find();
    }

    /**
     * Returns liked records with the newest date first. An empty result, or any exception such as
     * the store not yet being initialised, gives a new empty list.
     */
    public static List<MyArt> getUserLike() {
        try {
            QueryBuilder<MyArt> queryBuilder = ObjectBox.get().boxFor(MyArt.class).query();
            queryBuilder.equal(MyArt_.like, true);
            queryBuilder.orderDesc(MyArt_.date);
            List<MyArt> list = queryBuilder.build().find();
            if (list.size() < 1) {
                return new ArrayList<>();
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    public static List<MyArt> getUserPlayByStatus(String status) {
        try {
            QueryBuilder<MyArt> queryBuilder = ObjectBox.get().boxFor(MyArt.class).query();
            queryBuilder.equal(MyArt_.status, status, QueryBuilder.StringOrder.CASE_SENSITIVE);
            // Percent ascending sorts first and date descending only breaks ties. For example,
            // records at 20, 40 (date 5) and 40 (date 9) come back as 20, then the date 9 one,
            // then the date 5 one.
            queryBuilder.order(MyArt_.percent);
            queryBuilder.orderDesc(MyArt_.date);
            List<MyArt> list = queryBuilder.build().find();
            if (list.size() < 1) {
                return new ArrayList<>();
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<MyArt> getCompletedList() {
        // The store is checked directly here; otherwise a null store would make
        // getUserPlayByStatus print a stack trace before returning an empty list.
        if (ObjectBox.get() == null) {
            return new ArrayList<>();
        }
        return getUserPlayByStatus("completed");
    }

    /**
     * Marks an item completed at 100 percent, creating the record if needed. filledIds and
     * allSortColor are set to empty strings, which clears their previous values.
     */
    public static void restoreCompleted(String itemId) {
        MyArt searchMyArt = queryPaintingItem(itemId);
        if (searchMyArt == null) {
            searchMyArt = new MyArt();
        }
        searchMyArt.setStatus("completed");
        searchMyArt.setItemId(itemId);
        searchMyArt.setPercent(100);
        searchMyArt.setAllSortColor("");
        searchMyArt.setFilledIds("");
        ObjectBox.putData(MyArt.class, searchMyArt);
    }

    public static List<String> getCompletedIdList() {
        // Item ids come out in getCompletedList's order: percent first, then newest date.
        List<MyArt> list = getCompletedList();
        List<String> result = new ArrayList<>();
        for (MyArt item :
                list) {
            result.add(item.getItemId());
        }
        return result;
    }

    public static List<MyArt> getInProgressList() {
        if (ObjectBox.get() == null) {
            return new ArrayList<>();
        }
        return getUserPlayByStatus("inprogress");
    }

    /**
     * status is applied only when the record is new. An existing record keeps its status and just
     * gets the new pic_version.
     */
    public static void updatePaintingItem(String status, String itemId, String pic_version) {
        MyArt searchMyArt = queryPaintingItem(itemId);
        if (searchMyArt == null) {
            searchMyArt = new MyArt();
            searchMyArt.setStatus(status);
        }
        searchMyArt.setItemId(itemId);
        searchMyArt.setPic_version(pic_version);
        ObjectBox.putData(MyArt.class, searchMyArt);
    }

    public static void updatePaintingItem(String itemId, String savePath) {
        MyArt searchMyArt = queryPaintingItem(itemId);
        if (searchMyArt == null) {
            searchMyArt = new MyArt();
            searchMyArt.setItemId(itemId);
        }
        // pic_version is filled in only when it is null or empty, so this method never overwrites
        // an existing version.
        if(TextUtils.isEmpty(searchMyArt.getPic_version())||searchMyArt.getPic_version().equalsIgnoreCase("")){
            searchMyArt.setPic_version(BannerFactory.create().getVersion());
        }
        searchMyArt.setSavePath(savePath);
        ObjectBox.putData(MyArt.class, searchMyArt);
    }

    public static void updatePaintingItem(boolean like, String itemId, String version) {


        MyArt searchMyArt = queryPaintingItem(itemId);
        if (searchMyArt == null) {
            searchMyArt = new MyArt();
            // Only a new record gets the "normal" status; an existing one keeps the status it has.
            searchMyArt.setStatus("normal");
        }
        searchMyArt.setItemId(itemId);
        searchMyArt.setLike(like);
        // A null or empty version leaves the stored xtag as it was.
        if(!TextUtils.isEmpty(version))
            searchMyArt.setXtag(version);
        ObjectBox.putData(MyArt.class, searchMyArt);
    }

    /**
     * insert or update record
     * insert if not exist in database, otherwise update it
     *
     * @param status
     * @param itemId
     * @param filledIds
     * @param pickColor
     * @param allSortColor
     * @param percent
     */
    public static void updatePaintingItem(String status, String itemId, String filledIds
            , String pickColor, String allSortColor, int percent) {
        MyArt searchMyArt = queryPaintingItem(itemId);
        if (searchMyArt == null) {
            searchMyArt = new MyArt();
        }
        // pic_version follows the same fill-in rule as the savePath update, while every other
        // field named in the arguments is overwritten.
        if(TextUtils.isEmpty(searchMyArt.getPic_version())||searchMyArt.getPic_version().equalsIgnoreCase("")){
            searchMyArt.setPic_version(BannerFactory.create().getVersion());
        }
        searchMyArt.setStatus(status);
        searchMyArt.setItemId(itemId);
        searchMyArt.setFilledIds(filledIds);
        searchMyArt.setPickColor(pickColor);
        searchMyArt.setAllSortColor(allSortColor);
        searchMyArt.setPercent(percent);
        ObjectBox.putData(MyArt.class, searchMyArt);
    }

    /**
     * delete item paint by paint id
     */
    public static void deletePaintItemLike(String itemId) {
        // Removes every record with this itemId, one remove call each; an empty result returns at
        // once.
        List<MyArt> list = getPaintItem(itemId);
        if (list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            MyArt myArt = list.get(i);
            if (myArt != null)
                ObjectBox.deleteData(myArt, MyArt.class);
        }
    }

    /**
     * query item paint
     */
    private static List<MyArt> getPaintItem(String itemId) {
        Map<Property, Object> propertyObjectMap = new HashMap<>();
        propertyObjectMap.put(MyArt_.itemId, itemId);
        List<MyArt> list = ObjectBox.getListByCondition(MyArt.class, propertyObjectMap);
        return list;
    }

    public static int getDiamond() {
        // When no UserProperty is stored yet, this reads from an unsaved default object.
        UserProperty userProperty = getUserAssets();

        return userProperty.getDiamond();
    }

    /*--------------------------------------Assets Function-------------------------------------------------------*/
    public static int updateDiamond(int offset) {
        UserProperty userProperty = getUserAssets();
        int value = userProperty.getDiamond();
        // Adds the signed offset and clamps at zero. For example, diamond 5 with offset -8 gives
        // -3, which is stored and returned as 0. A sum that overflows int wraps, and a wrapped
        // negative result is clamped to 0 as well.
        int result = value + offset;
        if (result < 0) {
            result = 0;
        }
        userProperty.setDiamond(result);
        save(userProperty);
        return result;
    }

    /**
     * Applies updateDiamond's read, add, clamp and save to gold.
     */
    public static int updateGold(int offset) {
        UserProperty userProperty = getUserAssets();
        int value = userProperty.getGold();
        int result = value + offset;
        if (result < 0) {
            result = 0;
        }
        userProperty.setGold(result);
        save(userProperty);
        return result;
    }

    public static int updateHint(int offset) {
        UserProperty userProperty = getUserAssets();
        int value = userProperty.getHint();
        int result = value + offset;
        if (result < 0) {
            result = 0;
        }
        userProperty.setHint(result);
        save(userProperty);
        return result;
    }

    /**
     * Sets hint, bucket and diamond to these exact values rather than adding to them; the other
     * counters keep their stored values.
     */
    public static void starterPack(int hint, int bucket, int diamond) {
        UserProperty userProperty = getUserAssets();
        userProperty.setHint(hint);
        userProperty.setBucket(bucket);
        userProperty.setDiamond(diamond);
        save(userProperty);
    }

    /**
     * Copies counters from the given object onto the stored record, so an existing record is
     * overwritten in place rather than a second one being added. A bucket or hint of 0 is raised
     * to 1, while diamond, vip and gold are copied unchanged even when 0. videoToken is not
     * copied.
     */
    public static void restore(UserProperty userProperty) {
        UserProperty restorePro = getUserAssets();
        restorePro.setBucket(userProperty.getBucket() == 0 ? 1 : userProperty.getBucket());
        restorePro.setDiamond(userProperty.getDiamond());
        restorePro.setHint(userProperty.getHint() != 0 ? userProperty.getHint() : 1);
        restorePro.setVip(userProperty.getVip());
        restorePro.setGold(userProperty.getGold());
        save(restorePro);
    }

    /**
     * Applies updateDiamond's add, clamp and save to bucket.
     */
    public static int updateBucket(int offset) {
        UserProperty userProperty = getUserAssets();
        int value = userProperty.getBucket();
        int result = value + offset;
        if (result < 0) {
            result = 0;
        }
        userProperty.setBucket(result);
        save(userProperty);
        return result;
    }

    /**
     * Applies the same add, clamp and save to videoToken.
     */
    public static int updateVideoToken(int offset) {
        UserProperty userProperty = getUserAssets();
        int value = userProperty.getVideoToken();
        int result = value + offset;
        if (result < 0) {
            result = 0;
        }
        userProperty.setVideoToken(result);
        save(userProperty);
        return result;
    }


    /**
     * Returns the first stored UserProperty, or a new unsaved one when none exists. The counters
     * treat that first record as the only one, and a new object is inserted by the next save.
     */
    public static UserProperty getUserAssets() {
        List<UserProperty> list = ObjectBox.getAllData(UserProperty.class);
        if (list.isEmpty()) {
            return new UserProperty();
        }
        return list.get(0);
    }

    public static void save(UserProperty userProperty) {

        ObjectBox.putData(UserProperty.class, userProperty);
    }
}
