/*
 * Stand-in for the NetEase data-collection SDK's HTTP client holder (network.HttpClients). There is no
 * analytics server here: the client answers every upload itself with 503 "no analytics server" and sends
 * nothing, so the reporter keeps its batches in its disk cache.
 */
package network;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpClients {

    public final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Log.i("HttpClients", "no analytics server: upload to " + chain.request().url() + " not sent");
                return new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(503)
                        .message("no analytics server")
                        .body(ResponseBody.create(MediaType.parse("text/plain"), "no analytics server"))
                        .build();
            })
            .build();

    public static final class Holder {
        public static final HttpClients INSTANCE = new HttpClients();

        private Holder() {
        }
    }
}
