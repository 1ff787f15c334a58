/*
 * Takes an upload form, replaces its avatar path with the path of a Luban-compressed copy, sends
 * the form through apiService.uploadAuthPhoto, unwraps the parsed response's data and hands it to
 * a CallBack. The work is one RxJava Flowable chain, and its subscription is registered through
 * addSubscribe from BaseRepository.
 */
package com.qualeren.cool_video.core.data.source.setpet

import android.content.Context
import com.luck.picture.lib.compress.Luban
import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.core.data.BaseRepository
import com.qualeren.cool_video.core.data.pojo.set.SetPicture
import com.qualeren.cool_video.core.data.pojo.set.UploadAuthPhotoForm
import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.rx.io_main
import com.qualeren.cool_video.network.transformer.parse
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetPictureRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {
    /**
     * Compresses the avatar image and uploads the form. A null response body makes map fail, so
     * the listener then gets onError, not onNext.
     */
    fun setpicture(context: Context, form: UploadAuthPhotoForm, listener: CallBack<SetPicture>) {
        // defer postpones creating the source until subscription, so the compression in buildForm
        // only runs once the chain is subscribed, inside the chain rather than at call time.
        val subscription = Flowable
                .defer { Flowable.just(form) }//建立一个被观察者
                .map { f -> buildForm(context, f) }
                .flatMap { f -> parse(apiService.uploadAuthPhoto(f.build())).toFlowable() }
                .map { response -> response.data() }
                .io_main()
                .subscribe({ data -> if (data != null) listener.onNext(data) }, { throwable -> listener.onError(throwable) })
        // The disposable is handed to BaseRepository through addSubscribe so that it is kept with
        // the repository's other subscriptions.
        subscription?.let { addSubscribe(it) }
    }

    private fun buildForm(context: Context, form: UploadAuthPhotoForm): UploadAuthPhotoForm {
        // Luban's get(path) compresses synchronously and returns a File. The form is changed in
        // place, so the caller's form object also ends up holding the compressed path.
        form.avatar = Luban.with(context).load(form.avatar).get(form.avatar).absolutePath
        return form
    }
}
