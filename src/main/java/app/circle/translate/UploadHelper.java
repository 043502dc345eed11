/*
 * Publishes a post as a chain of asynchronous calls chosen from keys in extraParams: upload a
 * video, upload images, or send the post directly. For images, paths from "image_paths" are
 * compressed to temporary files, or the arrays in "image_bytes" are used as they are. All images
 * go out in one multipart request. UploadCallback turns the reply into a joined URL string, and
 * ImageUploadCallback writes it into params as "imageUrl" and then calls postRequest. A failed
 * upload goes straight to the caller's listener, and the post is not sent.
 */
package app.circle.translate;

import android.text.TextUtils;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.SendPostJson;
import com.talbetix.caipiao.circle.model.json.UpLoadImageJson;
import com.talbetix.soulu.common.data.ResponseEntity;

import app.circle.util.ImageCompressor;
import app.network2.FileRequestBody;
import app.network2.ApiProvider;
import app.network2.UserApi;
import circle.api.CircleApi;
import publish.PublishCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;

public final class UploadHelper {

    /** Publishes a post: its pictures or video are uploaded first, then the post is sent. */
    public final void publish(final ResponseListener listener, HashMap params, final HashMap extraParams) {
        uploadMedia(listener, params, extraParams);
    }

    /**
     * A video path wins over images. For counting images, "image_paths" is checked before
     * "image_bytes", but the upload below checks "image_bytes" first. If both are set, the count
     * comes from the paths while the bytes are what get sent.
     */
    public final void uploadMedia(final ResponseListener listener, HashMap params, final HashMap extraParams) {
        // A key that is present but mapped to null counts as absent.
        boolean videoFile = extraParams.containsKey("video_path")
                            && extraParams.get("video_path") != null;
        boolean imageFile = (extraParams.containsKey("image_paths") && extraParams.get("image_paths") != null)
                  || (extraParams.containsKey("image_bytes") && extraParams.get("image_bytes") != null);
        if (videoFile) {
            final String filePath = (String) extraParams.get("video_path");
            File file = new File(filePath);
            okhttp3.RequestBody requestFile =
                    okhttp3.RequestBody.create(okhttp3.MediaType.parse("video/*"), file);

            okhttp3.MultipartBody.Part body =
                    okhttp3.MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            okhttp3.MultipartBody body1 = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addPart(body).build();

            FileRequestBody fileRequestBody = new FileRequestBody(body1, new LoadingCallback());
            UserApi service = ApiProvider.createService(UserApi.class);
            Call<ResponseEntity<List<String>>> response = service.uploadRoomImages(fileRequestBody);
            response.enqueue(new VideoUrlCallback(extraParams, params, listener, this));
        } else if (imageFile) {
            // These seeds are put into extraParams before any upload. ImageUploadCallback later
            // overwrites imageUrl with the uploaded URLs.
            extraParams.put("index", 0);
            extraParams.put("imageUrl", "");
            ArrayList list;
            // Images are only counted when every non-null element has the expected type
            int imageCount = 0;
            if (extraParams.containsKey("image_paths") && extraParams.get("image_paths") != null) {
                Object obj = extraParams.get("image_paths");
                // A value that is not an ArrayList leaves imageCount at 0, and the post is then
                // sent without images. A mixed list such as ["a", 5] is treated the same way.
                if (obj instanceof ArrayList) {
                    list = (ArrayList) obj;
                    imageCount = list.size();
                    for (Object item : list) {
                        if (item != null && !(item instanceof String)) {
                            imageCount = 0;
                            break;
                        }
                    }
                }
            } else if (extraParams.containsKey("image_bytes") && extraParams.get("image_bytes") != null) {
                Object obj = extraParams.get("image_bytes");
                if (obj instanceof ArrayList) {
                    list = (ArrayList) obj;
                    imageCount = list.size();
                    for (Object item : list) {
                        if (item != null && !(item instanceof byte[])) {
                            imageCount = 0;
                            break;
                        }
                    }
                }
            }
            if (imageCount > 0) {
                final Map<String, File> imageNames = new HashMap();
                MultipartHelper mpHelper = new MultipartHelper();
                
                // Wraps the caller's listener. Because UploadCallback reports to this wrapper, a
                // successful upload goes on to publish the post instead of ending at the listener.
                final ImageUploadCallback callback = this.new ImageUploadCallback(extraParams, params, listener, this);
                ArrayList compressedFiles = new ArrayList<File>();
                ArrayList byteSrc;
                try {
                    if (extraParams.containsKey("image_bytes") && extraParams.get("image_bytes") != null) {
                        byteSrc = (ArrayList) extraParams.get("image_bytes");
                    } else {
                        ArrayList attachmentAlbum = (ArrayList) extraParams.get("image_paths");
                        ArrayList deletePaths = new ArrayList();
                        for(int i=0; i < attachmentAlbum.size(); ++i) {
                            // An empty result drops that image. For example, three paths with one
                            // failed compression give two files, and 2 < 3 sets
                            // "file_too_large_missing".
                            String compressed_path = ImageCompressor.compressImage((String) attachmentAlbum.get(i));
                            if (!TextUtils.isEmpty(compressed_path)) {
                                imageNames.put("file" + i, new File(compressed_path));
                                compressedFiles.add(new File(compressed_path));
                                deletePaths.add(compressed_path);
                            }
                        }
                        if (deletePaths.size() < attachmentAlbum.size()) {
                            extraParams.put("file_too_large_missing", true);
                        }
                        // Set even when the list is empty. UploadCallback deletes these compressed
                        // copies once the upload ends.
                        extraParams.put("dele_file_paths", deletePaths);
                        byteSrc = null;
                    }
                } catch (Exception e) {
                    CircleResponse circleResponse = new CircleResponse();
                    BaseModelJson responseJson = new BaseModelJson();
                    responseJson.setResult(-100);
                    circleResponse.setExtraParams(extraParams);
                    circleResponse.setResponseJson(responseJson);
                    callback.onResult(circleResponse);
                    return;
                }

                // In the path route byteSrc is null, so only the compressed files are sent. In the
                // bytes route compressedFiles is empty, so only the bytes are sent.
                final okhttp3.MultipartBody multipartBody = MultipartHelper.buildMultipartBody(compressedFiles, byteSrc);
                FileRequestBody fileRequestBody = new FileRequestBody(multipartBody, new ProgressCallback());
                UserApi service = ApiProvider.createService(UserApi.class);
                // Upload images
                Call<ResponseEntity<List<String>>> response = service.uploadRoomImages(fileRequestBody);
                // mpHelper is passed so that temporary files can be deleted after the reply
                // arrives.
                response.enqueue(new UploadCallback(mpHelper, extraParams, callback));
            } else {
                postRequest(listener, params, extraParams);
            }
        } else {
            postRequest(listener, params, extraParams);
        }
    }

    /**
     * Used both for posts without media and as the last step after an image upload. The reply goes
     * to PublishCallback together with extraParams.
     */
    public static void postRequest(ResponseListener listener, Map params, final HashMap extraParams) {
        CircleApi service = ApiProvider.createService(CircleApi.class);
        Call<BaseModelJson> response = service.publishPost(params);
        response.enqueue(new PublishCallback(extraParams, listener));
    }
    
    /**
     * Sits between the upload reply and the caller. It publishes the post only once the image URLs
     * are known.
     */
    public final class ImageUploadCallback implements ResponseListener {

        public final ResponseListener callback;
        public final Map<String, String> params;
        public final HashMap extraParams;

        public ImageUploadCallback(HashMap extraParams, Map params, final ResponseListener listener, UploadHelper toUploadHelper) {
            callback = listener;
            this.params = params;
            this.extraParams = extraParams;
        }

        @Override
        public final void onResult(CircleResponse response) {
            // Only a successful reply that holds an UpLoadImageJson continues. Any other
            // successful model, and every failure, goes to the outer listener unchanged, so the
            // post is not sent.
            if (response.isSuccessed()){
                if (response.getResponseJson() instanceof UpLoadImageJson){
                    UpLoadImageJson iuRpJs = (UpLoadImageJson) response.getResponseJson();
                    // The joined URL string goes into params, which are sent with the post, and
                    // into extraParams, which travel back to the listener through PublishCallback.
                    params.put("imageUrl", iuRpJs.getImageUrl());
                    extraParams.put("imageUrl", iuRpJs.getImageUrl());
                    postRequest(callback, params, extraParams);
                }else{
                    callback.onResult(response);
                }
            }else{
                callback.onResult(response);
            }
        }

    }//END CLASS ImageUploadCallback

    /**
     * Reports a failed send to the listener as a SendPostJson with result -1000 and an empty
     * description, with extraParams attached.
     */
    public static void sendFailure(UploadHelper instance, final ResponseListener listener, HashMap extraParams) {
        CircleResponse circleResponse = new CircleResponse();
        BaseModelJson responseJson = new SendPostJson();
        responseJson.setResult(-1000);
        responseJson.setResultDesc("");

        circleResponse.setExtraParams(extraParams);
        circleResponse.setResponseJson(responseJson);
        listener.onResult(circleResponse);
    }

}
