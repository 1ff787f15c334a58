package com.qualeren.cool_video.comment.vm

/**
 * A request state handed from a ViewModel to its view: loading, success with data, or error.
 */
class Resource<T>(val status: Status, val data: T?, val error: Throwable?) {

    enum class Status { LOADING, SUCCESS, ERROR }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(e: Throwable): Resource<T> = Resource(Status.ERROR, null, e)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
