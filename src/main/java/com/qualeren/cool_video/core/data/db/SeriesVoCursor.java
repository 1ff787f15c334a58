/*
 * Writes SeriesVo objects into the store by splitting each put into two native collect calls. The
 * first carries four of the six strings and no object id; the second carries the other two
 * strings, videoId and the three flags together with the object's id, and returns the id the store
 * assigned. put writes that id back onto the object. Factory creates a cursor bound to a
 * transaction, and getId uses the id getter shared with SeriesVo_.
 */
package com.qualeren.cool_video.core.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "SeriesVo".
 */
public final class SeriesVoCursor extends Cursor<SeriesVo> {

    private final static SeriesVo_.SeriesVoIdGetter ID_GETTER = SeriesVo_.__ID_GETTER;


    /**
     * Property ids are read from SeriesVo_ once at class load, so put needs no lookups; they run
     * from 2 for videoId to 11 for localFilePath, as in MyObjectBox.
     */
    private final static int __ID_videoId = SeriesVo_.videoId.id;
    private final static int __ID_videoName = SeriesVo_.videoName.id;
    private final static int __ID_name = SeriesVo_.name.id;
    private final static int __ID_thumbImage = SeriesVo_.thumbImage.id;
    private final static int __ID_url = SeriesVo_.url.id;
    private final static int __ID_number = SeriesVo_.number.id;
    private final static int __ID_isSelected = SeriesVo_.isSelected.id;
    private final static int __ID_isStartDownload = SeriesVo_.isStartDownload.id;
    private final static int __ID_isCached = SeriesVo_.isCached.id;
    private final static int __ID_localFilePath = SeriesVo_.localFilePath.id;

    public SeriesVoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SeriesVo_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(SeriesVo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(SeriesVo entity) {
        String videoName = entity.getVideoName();
        // Each null string sends 0 instead of its property id so the slot is left unused; a
        // non-null videoName sends 3, a null one 0.
        int __id3 = videoName != null ? __ID_videoName : 0;
        String name = entity.getName();
        int __id4 = name != null ? __ID_name : 0;
        String thumbImage = entity.getThumbImage();
        int __id5 = thumbImage != null ? __ID_thumbImage : 0;
        String url = entity.getUrl();
        int __id6 = url != null ? __ID_url : 0;

        // This call passes 0 where the object id goes and its result is not used; the object's id
        // travels only in the second call.
        collect400000(cursor, 0, 1, __id3, videoName, __id4, name, __id5, thumbImage, __id6, url);
        String number = entity.getNumber();
        int __id7 = number != null ? __ID_number : 0;
        String localFilePath = entity.getLocalFilePath();
        int __id11 = localFilePath != null ? __ID_localFilePath : 0;


        // Booleans go as 1 or 0 in numeric slots beside videoId; for example a cached, unselected
        // object sends isSelected 0 and isCached 1, each after its own property id.
        long __assignedId = collect313311(cursor, entity.getId(), 2, __id7, number, __id11, localFilePath, 0, null, 0, null, __ID_videoId, entity.getVideoId(), __ID_isSelected, entity.isSelected() ? 1 : 0, __ID_isStartDownload, entity.isStartDownload() ? 1 : 0, __ID_isCached, entity.isCached() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The object carries the id the store returned, which is also put's result.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<SeriesVo> {

        @Override
        public Cursor<SeriesVo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SeriesVoCursor(tx, cursor, boxStore);
        }
    }
}
