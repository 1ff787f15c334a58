/*
 * Builds the schema for the two stored entities and returns a store builder that knows both of
 * them. getModel declares each entity and its properties with small numeric ids and paired long
 * values, encodes them into bytes, and builder() hands those bytes to BoxStoreBuilder before
 * registering SearchBo_ and SeriesVo_. The entity and property ids in those info classes must
 * match the ones declared here.
 */
package com.qualeren.cool_video.core.data.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE carries the entity id, 1 or 2, and the property ids that the model below
        // declares for it.
        builder.entity(SearchBo_.__INSTANCE);
        builder.entity(SeriesVo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Must repeat the id and long value of the highest declared entity, which is SeriesVo's
        // id(2, ...) below.
        modelBuilder.lastEntityId(2, 8892826577881458606L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // Entity SearchBo

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchBo");
        // lastPropertyId repeats the id and long value of content, property 2, the highest
        // property of this entity.
        entityBuilder.id(1, 2837677935142737500L).lastPropertyId(2, 4673059316039010462L);
        // The ID flag makes this long the object id that cursors read on put and then set from the
        // store's answer.
        entityBuilder.property("id", PropertyType.Long)
                .id(1, 4587418443842257189L).flags(PropertyFlags.ID);
        entityBuilder.property("content", PropertyType.String)
                .id(2, 4673059316039010462L);
        entityBuilder.entityDone();

        // Entity SeriesVo

        ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("SeriesVo");
        // lastPropertyId repeats localFilePath, property 11, the highest one here.
        entityBuilder2.id(2, 8892826577881458606L).lastPropertyId(11, 7088098672484695726L);
        entityBuilder2.property("id", PropertyType.Long)
                .id(1, 122630041244845126L).flags(PropertyFlags.ID);
        // NOT_NULL sits only on the int and boolean properties, whose Java types in SeriesVo_ are
        // primitives with no null value.
        entityBuilder2.property("videoId", PropertyType.Int)
                .id(2, 3432930665695220030L).flags(PropertyFlags.NOT_NULL);
        entityBuilder2.property("videoName", PropertyType.String)
                .id(3, 5699750526976135759L);
        entityBuilder2.property("name", PropertyType.String)
                .id(4, 4859287310075037381L);
        entityBuilder2.property("thumbImage", PropertyType.String)
                .id(5, 5326718151104731425L);
        entityBuilder2.property("url", PropertyType.String)
                .id(6, 7453261507849799677L);
        entityBuilder2.property("number", PropertyType.String)
                .id(7, 9167457715138404216L);
        entityBuilder2.property("isSelected", PropertyType.Bool)
                .id(8, 6461193301399770611L).flags(PropertyFlags.NOT_NULL);
        entityBuilder2.property("isStartDownload", PropertyType.Bool)
                .id(9, 3204048352858375084L).flags(PropertyFlags.NOT_NULL);
        entityBuilder2.property("isCached", PropertyType.Bool)
                .id(10, 7421655367426094537L).flags(PropertyFlags.NOT_NULL);
        entityBuilder2.property("localFilePath", PropertyType.String)
                .id(11, 7088098672484695726L);
        entityBuilder2.entityDone();

        // The encoded model is the byte array that BoxStoreBuilder's constructor takes in
        // builder().
        return modelBuilder.build();
    }
}
