/*
 * Coroutine body that uploads one object through the OSS client with the prepared request. It
 * yields the public URL of the stored object, or null if the upload throws. create copies the
 * captured client, request, token info and object key into a fresh instance for each run. invoke
 * builds that instance and runs invokeSuspend at once. invokeSuspend performs the putObject call
 * and builds the URL from the token info's bucket name and endpoint. Failures are logged, never
 * rethrown.
 */
package app.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talbetix.soulu.common.data.TstTokenInfo;
import com.tencent.mars.xlog.Log;

import app.trace.TraceLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.SpStore;

@DebugMetadata(c = "com.talbetix.soulu.common.utils.OssUtils$uploadToOss$resultUrl$1", f = "OssUtils.kt", l = {}, m = "invokeSuspend")
public final class UploadToOssResultUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OSSClient client;
    public final PutObjectRequest request;
    public final TstTokenInfo info;
    public final String objectKey;

    public UploadToOssResultUrl(OSSClient oSSClient, PutObjectRequest putObjectRequest, TstTokenInfo tstTokenInfo, String str, Continuation<? super UploadToOssResultUrl> continuation) {
        super(2, (Continuation) continuation);
        this.client = oSSClient;
        this.request = putObjectRequest;
        this.info = tstTokenInfo;
        this.objectKey = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$resultUrl$1");
        // The scope argument is ignored. Only the four captured values and the new continuation
        // are carried into the copy, so each launch runs on its own instance.
        UploadToOssResultUrl uploadToOssResultUrl = new UploadToOssResultUrl(this.client, this.request, this.info, this.objectKey, (Continuation) continuation);
        TraceLog.endTrace("create", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$resultUrl$1");
        return (Continuation<Unit>) (Continuation) uploadToOssResultUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$resultUrl$1");
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$resultUrl$1");
        // The body is started directly on the fresh copy with Unit as its input. Whatever
        // invokeSuspend returns, the URL string or null, is passed straight back.
        Object objInvokeSuspend = ((UploadToOssResultUrl) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$resultUrl$1");
        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$resultUrl$1");
        return objInvokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TstTokenInfo tstTokenInfo = this.info;
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$resultUrl$1");
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the value passed in is a failed Result. The upload only
        // starts when the coroutine was resumed normally.
        ResultKt.throwOnFailure(obj);
        String str = null;
        try {
            // putObject is a synchronous call and blocks the coroutine's thread until the store
            // replies or an exception is thrown.
            PutObjectResult putObjectResultPutObject = this.client.putObject(this.request);
            // The URL is built only after putObject returns. It is https, then the bucket name and
            // endpoint joined by a dot as the host, then a slash and the object key.
            str = "https://" + tstTokenInfo.getBucketName() + "." + tstTokenInfo.getEndpoint() + "/" + this.objectKey;
            Log.d("OssUtils", "PutObject: UploadSuccess ETag: " + putObjectResultPutObject.getETag() + " RequestId: " + putObjectResultPutObject.getRequestId());
        } catch (ClientException e10) {
            e10.printStackTrace();
            androidx.appcompat.view.menu.u5d0_2.ט("ClientException: ", e10.getMessage(), "OssUtils");
        } catch (ServiceException e11) {
            e11.printStackTrace();
            String requestId = e11.getRequestId();
            String errorCode = e11.getErrorCode();
            String hostId = e11.getHostId();
            String rawMessage = e11.getRawMessage();
            Log.e("OssUtils", SpStore.appendValues(new StringBuilder(), "RequestId: ", requestId, " ErrorCode: ", errorCode, " HostId: ")
                    .append(hostId).append(" RawMessage: ").append(rawMessage).toString());
        } catch (Exception e12) {
            e12.printStackTrace();
            androidx.appcompat.view.menu.u5d0_2.ט("Exception: ", e12.getMessage(), "OssUtils");
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/utils/OssUtils$uploadToOss$resultUrl$1");
        // str is still null when any of the three catches ran. Callers receive null, not an
        // exception, for a failed upload.
        return str;
    }
}
