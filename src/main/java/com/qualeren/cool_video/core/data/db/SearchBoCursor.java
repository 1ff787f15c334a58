/*
 * Writes SearchBo objects into the store. put reads the content string, hands it with its property
 * id to a single native collect call, and stores the returned id back on the object. Factory lets
 * the store create a cursor bound to a transaction, and getId uses the id getter shared with
 * SearchBo_.
 */
package com.qualeren.cool_video.core.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "SearchBo".
 */
public final class SearchBoCursor extends Cursor<SearchBo> {

    private final static SearchBo_.SearchBoIdGetter ID_GETTER = SearchBo_.__ID_GETTER;


    private final static int __ID_content = SearchBo_.content.id;

    public SearchBoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchBo_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(SearchBo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(SearchBo entity) {
        String content = entity.getContent();
        // A null content sends 0 instead of property id 2, marking the slot unused like the
        // trailing zero-id slots in the call below.
        int __id3 = content != null ? __ID_content : 0;


        long __assignedId = collect313311(cursor, entity.getId(), 3, __id3, content, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The object keeps the id the store returned, which is also put's result.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<SearchBo> {

        @Override
        public Cursor<SearchBo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SearchBoCursor(tx, cursor, boxStore);
        }
    }
}
