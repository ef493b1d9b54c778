package com.calvofen.jesus.orm;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * CURSOR
 *
 */
public final class UserPropertyCursor extends Cursor<UserProperty> {
    private final static UserProperty_.UserPropertyIdGetter ID_GETTER = UserProperty_.__ID_GETTER;

    private final static int __ID_videoToken = UserProperty_.videoToken.id;
    private final static int __ID_hint = UserProperty_.hint.id;
    private final static int __ID_bucket = UserProperty_.bucket.id;
    private final static int __ID_diamond = UserProperty_.diamond.id;
    private final static int __ID_gold = UserProperty_.gold.id;
    private final static int __ID_vip = UserProperty_.vip.id;

    public UserPropertyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserProperty_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UserProperty entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(UserProperty entity) {
        // One call writes the whole entity. The unused string, byte-array, float and double slots
        // are passed as 0 and null, and the six int values fill the numbered slots. A new property
        // needs a slot here and an entry in UserProperty_.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_videoToken, entity.getVideoToken(), __ID_hint, entity.getHint(), __ID_bucket, entity.getBucket(), __ID_diamond, entity.getDiamond(), __ID_gold, entity.getGold(), __ID_vip, entity.getVip(), 0, 0, 0, 0);
        // Writing the id back makes the next put of this object an update, not an insert.
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<UserProperty> {
        @Override
        public Cursor<UserProperty> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserPropertyCursor(tx, cursor, boxStore);
        }
    }
}
