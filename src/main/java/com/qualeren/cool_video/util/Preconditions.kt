package com.qualeren.cool_video.util

object Preconditions {

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not `null`.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if `reference` is null
     */
    fun <T> checkNotNull(reference: T?): T {
        // Null throws NullPointerException without a message; otherwise the argument comes back
        // typed non-null.
        if (reference == null) {
            throw NullPointerException()
        }
        return reference
    }
}
