/*
 * Uploads one object with a blocking put and returns its public URL, or null if the upload fails.
 * The client, request, token info and key are fixed at construction. create copies them into a new
 * instance for each start, and invoke runs that instance at once.
 */
package app.videosnapshot;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talbetix.soulu.common.data.TstTokenInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talbetix.func.match.chat.data.VideoSnapShotUploader$uploadToOss$resultUrl$1", f = "VideoSnapShotUploader.kt", l = {}, m = "invokeSuspend")
public final class UploadToOssCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OSSClient client;
    public final String key;
    public final PutObjectRequest putRequest;
    public final TstTokenInfo tokenInfo;

    public UploadToOssCoroutine(OSSClient oSSClient, PutObjectRequest putObjectRequest, TstTokenInfo tstTokenInfo, String objectKey, Continuation<? super UploadToOssCoroutine> continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.client = oSSClient;
        this.putRequest = putObjectRequest;
        this.tokenInfo = tstTokenInfo;
        this.key = objectKey;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String objectKey = this.key;
        // The incoming value is ignored; the new coroutine gets the same upload inputs and the
        // given completion.
        return (Continuation<Unit>) (Continuation) new UploadToOssCoroutine(this.client, this.putRequest, this.tokenInfo, objectKey, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // create gives each invocation its own state, then invokeSuspend runs the body with Unit
        // as a first result that is not a failure.
        return ((UploadToOssCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        String url;
        // Rethrows if the value passed in is a failure result, before any upload starts.
        ResultKt.throwOnFailure(value);
        try {
            // putObject is the synchronous put, so this body blocks its thread until the upload
            // finishes or throws; the URL is built only after it returns.
            PutObjectResult putObject = this.client.putObject(this.putRequest);
            StringBuilder builder = new StringBuilder();
            builder.append("https://");
            builder.append(this.tokenInfo.getBucketName());
            builder.append('.');
            builder.append(this.tokenInfo.getEndpoint());
            builder.append('/');
            builder.append(this.key);
            url = builder.toString();
            String eTag = putObject.getETag();
            String requestId = putObject.getRequestId();
        } catch (ClientException e) {
            e.printStackTrace();
            Log.e("VideoSnapShotUploader", "ClientException: " + e.getMessage());
            url = null;
            return url;
        } catch (ServiceException e) {
            e.printStackTrace();
            Log.e("VideoSnapShotUploader", "RequestId: " + e.getRequestId());
            Log.e("VideoSnapShotUploader", "ErrorCode: " + e.getErrorCode());
            Log.e("VideoSnapShotUploader", "HostId: " + e.getHostId());
            Log.e("VideoSnapShotUploader", "RawMessage: " + e.getRawMessage());
            url = null;
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("VideoSnapShotUploader", "Exception: " + e.getMessage());
            url = null;
            return url;
        }
        return url;
    }
}
