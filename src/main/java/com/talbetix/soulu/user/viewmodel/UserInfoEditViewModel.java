package com.talbetix.soulu.user.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import checks.Checks;

import multipart.FileParts;
import multipart.NumberParts;

import strings.StringDecoder;

public final class UserInfoEditViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isUploading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitting = new MutableLiveData<>();
    public Uri avatarUri;
    public int requestCode = -1;
    public final MutableLiveData<Date> birthday = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>(false);

    // each entry becomes a form part: files, plain text, numbers, or the value's string form
    public final MultipartBody buildMultipartBody(Map<String, ? extends Object> map) {
        MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String str : map.keySet()) {
            Object obj = map.get(str);
            if (obj instanceof File) {
                FileParts.add((File) obj, type, str, RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), (File) obj));
            } else if (obj instanceof String) {
                type.addFormDataPart(str, null, RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), (String) obj));
            } else if (obj instanceof Integer) {
                NumberParts.add((Number) obj, type, str);
            } else if (obj != null) {
                type.addFormDataPart(str, obj.toString());
            }
        }
        MultipartBody build = type.build();
        Checks.checkValueNotNull(build, StringDecoder.decode("", ""));
        return build;
    }
}
