package com.calvofen.jesus.orm;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * PROPERTIES
 *
 */
public final class UserProperty_ implements EntityInfo<UserProperty> {

    public static final String __ENTITY_NAME = "UserProperty";
    public static final int __ENTITY_ID = 10;
    public static final Class<UserProperty> __ENTITY_CLASS = UserProperty.class;
    public static final String __DB_NAME = "UserProperty";
    public static final CursorFactory<UserProperty> __CURSOR_FACTORY = new UserPropertyCursor.Factory();
    static final UserPropertyIdGetter __ID_GETTER = new UserPropertyIdGetter();
    /**
     * This line must stay above the properties. Static fields initialise in text order, and each
     * Property takes __INSTANCE, which would still be null above here.
     */
    public static final UserProperty_ __INSTANCE = new UserProperty_();
    public static final Property<UserProperty> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    /**
     * The second argument is the position and the third is the stored id. videoToken sits at 1
     * with id 7, so ids need not follow the order. Reordering must keep each id, or the stored
     * data maps to the wrong property.
     */
    public static final Property<UserProperty> videoToken = new Property<>(__INSTANCE, 1, 7, Integer.TYPE, "videoToken", false, "videoToken");
    public static final Property<UserProperty> hint = new Property<>(__INSTANCE, 2, 2, Integer.TYPE, "hint", false, "hint");
    public static final Property<UserProperty> bucket = new Property<>(__INSTANCE, 3, 3, Integer.TYPE, "bucket", false, "bucket");
    public static final Property<UserProperty> diamond = new Property<>(__INSTANCE, 4, 4, Integer.TYPE, "diamond", false, "diamond");
    public static final Property<UserProperty> gold = new Property<>(__INSTANCE, 5, 5, Integer.TYPE, "gold", false, "gold");
    public static final Property<UserProperty> vip = new Property<>(__INSTANCE, 6, 6, Integer.TYPE, "vip", false, "vip");
    /**
     * Keep this order the same as the positions 0 to 6 given above.
     */
    public static final Property<UserProperty>[] __ALL_PROPERTIES = new Property[]{
            id,
            videoToken,
            hint,
            bucket,
            diamond,
            gold,
            vip
    };
    public static final Property<UserProperty> __ID_PROPERTY = id;

    @Override
    public Property<UserProperty>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<UserProperty> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserProperty> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserProperty> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class UserPropertyIdGetter implements IdGetter<UserProperty> {
        @Override
        public long getId(UserProperty object) {
            return object.getId();
        }
    }

}
