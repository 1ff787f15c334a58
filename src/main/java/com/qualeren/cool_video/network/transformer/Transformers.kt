/*
 * Extension functions attach the response-parsing step to Observable and Single streams of
 * HttpResult, so failed responses become stream errors.
 */
package com.qualeren.cool_video.network.transformer

import com.qualeren.cool_video.network.HttpResult
import com.qualeren.cool_video.network.transformer.Func.ParseResponseObservableFunction
import com.qualeren.cool_video.network.transformer.Func.ParseResponseSingleFunction
import io.reactivex.Observable
import io.reactivex.Single

/**
 * retryWhen comes after flatMap, so parse errors as well as upstream errors reach
 * RetryWhenHandler; retryCount defaults to 2.
 */
fun <T> Observable<HttpResult<T>>.parse(retryCount: Int = 2): Observable<HttpResult<T>> =
        this.flatMap(ParseResponseObservableFunction())
                .retryWhen(RetryWhenHandler(retryCount))

/**
 * The Single version has no retry step.
 */
fun <T> Single<HttpResult<T>>.parse(): Single<HttpResult<T>> = this.flatMap(ParseResponseSingleFunction())

/**
 * Function form of the Single parse, as SetPictureRepository calls it.
 */
@JvmName("parseSingle")
fun <T> parse(single: Single<HttpResult<T>>): Single<HttpResult<T>> = single.parse()
