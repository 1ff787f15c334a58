/*
 * Uploads an auth photo form through SetPictureRepository and reports progress as LiveData.
 * Callers run check on the photo path first. pictureSet then stamps the current UserControl token
 * onto the form, and the callback posts loading, success or error into a new holder. The
 * repository is unsubscribed when the ViewModel is cleared.
 */
package com.qualeren.cool_video.core.vm.set

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.widget.Toast
import com.qualeren.cool_video.callback.CallBack
import com.qualeren.cool_video.comment.vm.Resource
import com.qualeren.cool_video.config.UserControl
import com.qualeren.cool_video.core.data.pojo.set.SetPicture
import com.qualeren.cool_video.core.data.pojo.set.UploadAuthPhotoForm
import com.qualeren.cool_video.core.data.source.setpet.SetPictureRepository
import com.qualeren.cool_video.di.Scopes
import javax.inject.Inject

@Scopes.Activity
class SetPictureModel @Inject constructor(private val repository: SetPictureRepository) : ViewModel() {

    fun pictureSet(context: Context, form: UploadAuthPhotoForm): MutableLiveData<Resource<SetPicture>> {
        val result = MutableLiveData<Resource<SetPicture>>()
        // apply writes the token into the caller's own form object before it is sent.
        repository.setpicture(context, form.apply { token = UserControl.token }, object : CallBack<SetPicture> {
            // A loading value that postValue has not yet dispatched is replaced by a quick result,
            // so observers may never see it.
            override fun onLoading() {
                result.postValue(Resource.loading())
            }
            override fun onNext(t: SetPicture) {
                result.postValue(Resource.success(t))
            }

            override fun onError(e: Throwable) {
                result.postValue(Resource.error(e))
            }
        })
        return result
    }


    override fun onCleared() {
        super.onCleared()
        repository.unSubscribe()
    }

    /**
     * Shows a short toast and returns false for a null or empty path. A path of only spaces
     * passes.
     */
    fun check(context: Context, icImgFrontPath: String?): Boolean {
        if (icImgFrontPath == null || icImgFrontPath.isEmpty()) {
            Toast.makeText(context,"照片不能为空",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
