package com.teltavel.rsmc.item

/** What a launcher shoots; ammunition of the same type is what it takes. */
enum class ProjectileType {
    ARROW,
    BOLT,
    /**
     * A type of its own: a launcher takes only ammunition of its exact type.
     */
    BOLT_RACK
}
