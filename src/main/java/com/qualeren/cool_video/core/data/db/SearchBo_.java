/*
 * Describes the SearchBo entity to the object store: its names, entity id 1, its two properties,
 * how to read an object's id and which cursor factory to use. Every getter returns one of the
 * static fields, so all callers share the same instances. The Property constants also serve
 * queries and give SearchBoCursor the property id it writes.
 */
package com.qualeren.cool_video.core.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * All properties for entity "SearchBo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SearchBo_ implements EntityInfo<SearchBo> {

    public static final String __DB_NAME = "SearchBo";
    public final static String __ENTITY_NAME = "SearchBo";

    public static final Class<SearchBo> __ENTITY_CLASS = SearchBo.class;

    /**
     * Must equal the entity id given to SearchBo in MyObjectBox's model.
     */
    public final static int __ENTITY_ID = 1;


    public final static CursorFactory<SearchBo> __CURSOR_FACTORY = new SearchBoCursor.Factory();
    @Internal
    static final SearchBoIdGetter __ID_GETTER = new SearchBoIdGetter();
    /**
     * Declared before the properties because their initializers pass __INSTANCE; Java runs static
     * initializers top to bottom, so a later declaration would leave them holding null.
     */
    public final static SearchBo_ __INSTANCE = new SearchBo_();

    /**
     * Position 0 and property id 1, marked as the id property; content follows with position 1 and
     * id 2, matching MyObjectBox.
     */
    public final static Property<SearchBo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<SearchBo> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");

    /**
     * Listed in position order, so index i holds the property with position i.
     */
    public final static Property<SearchBo>[] __ALL_PROPERTIES = new Property[]{
            id,
            content
    };

    public final static Property<SearchBo> __ID_PROPERTY = id;

    @Override
    public Class<SearchBo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<SearchBo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchBo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchBo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchBo> getCursorFactory() {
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
    static final class SearchBoIdGetter implements IdGetter<SearchBo> {

        @Override
        public long getId(SearchBo object) {
            return object.getId();
        }
    }

}
