/*
 * Describes the MyArt entity to the ObjectBox library: its name, entity id, class, one Property
 * per field, the id getter and the cursor factory. The store reads this through the EntityInfo
 * methods. MyArtCursor reads its property ids from the static Property fields, and ObjectBoxUtils
 * uses the same fields as query conditions. All state is static and built once when the class
 * loads.
 */
package com.calvofen.jesus.orm;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * PROPERTIES
 *
 */
public final class MyArt_ implements EntityInfo<MyArt> {

    public static final String __ENTITY_NAME = "MyArt";
    /**
     * Must equal the entity id that MyObjectBox's model gives MyArt, which is 9 there as well.
     */
    public static final int __ENTITY_ID = 9;
    public static final Class<MyArt> __ENTITY_CLASS = MyArt.class;
    public static final String __DB_NAME = "MyArt";
    public static final CursorFactory<MyArt> __CURSOR_FACTORY = new MyArtCursor.Factory();
    static final MyArtIdGetter __ID_GETTER = new MyArtIdGetter();
    /**
     * __INSTANCE must be declared before the Property fields. Static fields initialise in text
     * order, and each Property takes __INSTANCE as its entity, which would still be null if it
     * were declared later.
     */
    public static final MyArt_ __INSTANCE = new MyArt_();
    /**
     * The arguments after the entity are the position in __ALL_PROPERTIES, the model property id,
     * the Java type, the name, whether this is the id property, and the stored name.
     */
    public static final Property<MyArt> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<MyArt> percent = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "percent", false, "percent");
    public static final Property<MyArt> pic_version = new Property<>(__INSTANCE, 2, 3, String.class, "pic_version", false, "pic_version");
    public static final Property<MyArt> status = new Property<>(__INSTANCE, 3, 4, String.class, "status", false, "status");
    public static final Property<MyArt> itemId = new Property<>(__INSTANCE, 4, 5, String.class, "itemId", false, "itemId");
    public static final Property<MyArt> filledIds = new Property<>(__INSTANCE, 5, 6, String.class, "filledIds", false, "filledIds");
    public static final Property<MyArt> pickColor = new Property<>(__INSTANCE, 6, 7, String.class, "pickColor", false, "pickColor");
    public static final Property<MyArt> allSortColor = new Property<>(__INSTANCE, 7, 8, String.class, "allSortColor", false, "allSortColor");
    public static final Property<MyArt> savePath = new Property<>(__INSTANCE, 8, 9, String.class, "savePath", false, "savePath");
    /**
     * Position and id differ here: like sits at position 9 but has id 11, while date at position
     * 10 has id 10. These match the ids MyObjectBox assigns, and the cursor writes by id, so it is
     * the id that must match the model, not the position.
     */
    public static final Property<MyArt> like = new Property<>(__INSTANCE, 9, 11, Boolean.TYPE, "like", false, "like");
    public static final Property<MyArt> date = new Property<>(__INSTANCE, 10, 10, Long.TYPE, "date", false, "date");
    public static final Property<MyArt> xtag = new Property<>(__INSTANCE, 11, 12, String.class, "xtag", false, "xtag");
    public static final Property<MyArt> flag = new Property<>(__INSTANCE, 12, 13, String.class, "flag", false, "flag");
    /**
     * The array order follows each Property's position argument, 0 through 12.
     */
    public static final Property<MyArt>[] __ALL_PROPERTIES = new Property[]{
            id,
            percent,
            pic_version,
            status,
            itemId,
            filledIds,
            pickColor,
            allSortColor,
            savePath,
            like,
            date,
            xtag,
            flag
    };
    public static final Property<MyArt> __ID_PROPERTY = id;

    @Override
    public Property<MyArt>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<MyArt> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MyArt> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MyArt> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MyArt> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class MyArtIdGetter implements IdGetter<MyArt> {
        @Override
        public long getId(MyArt object) {
            return object.getId();
        }
    }

}
