/*
 * Receives each CircleResponse the callbacks build, on success or failure.
 */
package app.circle.translate;

import com.talbetix.caipiao.circle.model.json.CircleResponse;

public interface ResponseListener {
    void onResult(CircleResponse circleResponse);
}
