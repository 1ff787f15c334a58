/*
 * Describes the SeriesVo entity to the object store: its names, entity id 2, eleven properties,
 * the id getter and the cursor factory. Each getter returns a shared static field. The Property
 * constants double as query fields and as the source of the property ids SeriesVoCursor writes.
 * Positions and ids must stay aligned with the model in MyObjectBox, which declares the same
 * eleven properties with ids 1 to 11.
 */
package com.qualeren.cool_video.core.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * All properties for entity "SeriesVo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SeriesVo_ implements EntityInfo<SeriesVo> {


    public static final String __DB_NAME = "SeriesVo";

    public final static String __ENTITY_NAME = "SeriesVo";
    public static final Class<SeriesVo> __ENTITY_CLASS = SeriesVo.class;
    /**
     * Matches the entity id 2 that MyObjectBox declares for SeriesVo and repeats in lastEntityId.
     */
    public final static int __ENTITY_ID = 2;
    public final static CursorFactory<SeriesVo> __CURSOR_FACTORY = new SeriesVoCursor.Factory();
    @Internal
    final static SeriesVoIdGetter __ID_GETTER = new SeriesVoIdGetter();
    /**
     * Must come before the Property fields, whose initializers pass __INSTANCE; static fields
     * initialize top to bottom, so moving it below would leave them holding null.
     */
    public final static SeriesVo_ __INSTANCE = new SeriesVo_();

    /**
     * Position 0 and property id 1, marked as the id property; each following property raises both
     * by one, so localFilePath is position 10 with id 11.
     */
    public final static Property<SeriesVo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<SeriesVo> videoId = new Property<>(__INSTANCE, 1, 2, int.class, "videoId");
    public final static Property<SeriesVo> videoName = new Property<>(__INSTANCE, 2, 3, String.class, "videoName");
    public final static Property<SeriesVo> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    public final static Property<SeriesVo> thumbImage = new Property<>(__INSTANCE, 4, 5, String.class, "thumbImage");
    public final static Property<SeriesVo> url = new Property<>(__INSTANCE, 5, 6, String.class, "url");
    public final static Property<SeriesVo> number = new Property<>(__INSTANCE, 6, 7, String.class, "number");
    public final static Property<SeriesVo> isSelected = new Property<>(__INSTANCE, 7, 8, boolean.class, "isSelected");
    public final static Property<SeriesVo> isStartDownload = new Property<>(__INSTANCE, 8, 9, boolean.class, "isStartDownload");
    public final static Property<SeriesVo> isCached = new Property<>(__INSTANCE, 9, 10, boolean.class, "isCached");
    public final static Property<SeriesVo> localFilePath = new Property<>(__INSTANCE, 10, 11, String.class, "localFilePath");
    /**
     * Kept in position order, so index i holds the property with position i; index 7, for example,
     * is isSelected.
     */
    public final static Property<SeriesVo>[] __ALL_PROPERTIES = new Property[]{
            id,
            videoId,
            videoName,
            name,
            thumbImage,
            url,
            number,
            isSelected,
            isStartDownload,
            isCached,
            localFilePath
    };

    public final static Property<SeriesVo> __ID_PROPERTY = id;

    @Override
    public Class<SeriesVo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<SeriesVo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SeriesVo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SeriesVo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SeriesVo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class SeriesVoIdGetter implements IdGetter<SeriesVo> {

        @Override
        public long getId(SeriesVo object) {
            // SeriesVoCursor reaches this same getter through its ID_GETTER field when the store
            // asks for an object's id.
            return object.getId();
        }
    }

}
