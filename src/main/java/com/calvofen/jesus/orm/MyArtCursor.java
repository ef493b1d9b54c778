/*
 * Writes MyArt objects into the ObjectBox store. It reads each field through the entity's getters
 * and passes them to the library's native collect calls in three batches, all within one put. The
 * property ids it passes come from the MyArt_ property table, so the two must agree. The nested
 * Factory is what MyArt_ hands to the store to build these cursors.
 */
package com.calvofen.jesus.orm;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * CURSOR
 *
 */
public final class MyArtCursor extends Cursor<MyArt> {
    private final static MyArt_.MyArtIdGetter ID_GETTER = MyArt_.__ID_GETTER;

    /**
     * Numeric property ids, read from MyArt_ when this class loads. Passing 0 in place of one of
     * them makes the collect call skip that slot.
     */
    private final static int __ID_percent = MyArt_.percent.id;
    private final static int __ID_pic_version = MyArt_.pic_version.id;
    private final static int __ID_status = MyArt_.status.id;
    private final static int __ID_itemId = MyArt_.itemId.id;
    private final static int __ID_filledIds = MyArt_.filledIds.id;
    private final static int __ID_pickColor = MyArt_.pickColor.id;
    private final static int __ID_allSortColor = MyArt_.allSortColor.id;
    private final static int __ID_savePath = MyArt_.savePath.id;
    private final static int __ID_like = MyArt_.like.id;
    private final static int __ID_date = MyArt_.date.id;
    private final static int __ID_xtag = MyArt_.xtag.id;
    private final static int __ID_flag = MyArt_.flag.id;

    public MyArtCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MyArt_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MyArt entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MyArt entity) {
        String pic_version = entity.getPic_version();
        // A null string gets id 0 instead of its property id, so it is left out of the record
        // rather than written.
        int __id2 = pic_version != null ? __ID_pic_version : 0;
        String status = entity.getStatus();
        int __id3 = status != null ? __ID_status : 0;
        String itemId = entity.getItemId();
        int __id4 = itemId != null ? __ID_itemId : 0;
        String filledIds = entity.getFilledIds();
        int __id5 = filledIds != null ? __ID_filledIds : 0;

        // PUT_FLAG_FIRST opens a put that spans several calls, and the id argument stays 0 until
        // the last call. These four strings and the next four are collected first.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, pic_version, __id3, status, __id4, itemId, __id5, filledIds);

        String pickColor = entity.getPickColor();
        int __id6 = pickColor != null ? __ID_pickColor : 0;
        String allSortColor = entity.getAllSortColor();
        int __id7 = allSortColor != null ? __ID_allSortColor : 0;
        String savePath = entity.getSavePath();
        int __id8 = savePath != null ? __ID_savePath : 0;
        String xtag = entity.getXtag();
        int __id12 = xtag != null ? __ID_xtag : 0;
        collect400000(cursor, 0, 0, __id6, pickColor, __id7, allSortColor, __id8, savePath, __id12, xtag);

        String flag = entity.getFlag();
        int __id13 = flag != null ? __ID_flag : 0;
        // The closing call carries the entity id, the last string, and date, percent and like in
        // long slots, with like stored as 1 or 0; every unused slot is 0. PUT_FLAG_COMPLETE ends
        // the put. The id it returns, newly assigned when the entity had none, is written back so
        // that later puts update the same record.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id13, flag, 0, null, 0, null, 0, null, __ID_date, entity.getDate(), __ID_percent, entity.getPercent(), __ID_like, entity.isLike() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }

    /**
     * Exposed by MyArt_ as __CURSOR_FACTORY; the library calls it with a transaction and a native
     * cursor handle.
     */
    public static final class Factory implements CursorFactory<MyArt> {
        @Override
        public Cursor<MyArt> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MyArtCursor(tx, cursor, boxStore);
        }
    }
}
