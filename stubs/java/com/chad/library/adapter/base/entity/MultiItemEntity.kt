// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by Maven Central:
// a Kotlin interface so that Kotlin entities can override itemType as a property.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
