/*
 * Supplies the function used by retryWhen. Each upstream error is numbered against a budget of
 * maxConnectCount. An IOException is retried after an exponential delay. Any other error, and an
 * IOException that reaches the budget, is re-emitted to end the chain.
 */
package com.qualeren.cool_video.network.transformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * @description: 通过改造 retryWhen 达到重复请求的目的
 * 当请求出现异常的时候，会触发到 retryWhen 方法，该方法会传入一个 Observable<Throwable>，
 * 如果我们在处理完这个 Observable<Throwable>后，经过 onNext() -> upstream,
 * 继续订阅当前处理的 onObservable，则会继续进行 retry 操作，反之则 retry 终止；
 */
final class RetryWhenHandler implements Function<Observable<? extends Throwable>, Observable<Long>> {
    //记录第一次请求的
    private static final int INITIAL = 1;
    // 最大重试测试参数
    private int maxConnectCount = INITIAL;

    RetryWhenHandler(int maxConnectCount) {
        // The stored budget is the argument plus one. For example, 3 gives 4, so three retries run
        // before the fourth failure is passed on; 0 gives no retry at all.
        this.maxConnectCount += maxConnectCount;
    }

    @Override
    public Observable<Long> apply(Observable<? extends Throwable> observable) throws Exception {
        return observable.zipWith(Observable.range(INITIAL, this.maxConnectCount), (e, attempt) ->
        {
            if (e instanceof IOException) {
                return new ThrowableWrapper(e, attempt);
            } else {
                return new ThrowableWrapper(e, this.maxConnectCount);
            }
        }).concatMap(throwableWrapper -> {
            int retryCount = throwableWrapper.retryCount;
            if (this.maxConnectCount == retryCount) {
                return Observable.error(throwableWrapper.sourceThrowable);
            }
            // The delay is 2^attempt seconds: with a budget of 4, attempts 1, 2 and 3 wait 2, 4
            // and 8 seconds.
            return Observable.timer((long) Math.pow(INITIAL << 1, retryCount), TimeUnit.SECONDS,
                // 在当前线程上排队执行
                Schedulers.trampoline());
        });
    }

    private static final class ThrowableWrapper {
        Throwable sourceThrowable;
        Integer retryCount;

        ThrowableWrapper(Throwable sourceThrowable, Integer retryCount) {
            this.sourceThrowable = sourceThrowable;
            this.retryCount = retryCount;
        }
    }
}
