package routing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jalvovia.HttpRequest;

/**
 * findHandler may return null, so callers must check the result before producing a response.
 */
public interface RequestRouter {

    /**
     * 是否可以处理请求。
     *
     * @param httpRequest 请求
     * @return {@code true} 可以处理，反之则不行
     */
    boolean canHandle(@NonNull HttpRequest httpRequest);

    /**
     * 查找请求处理器。
     *
     * @param httpRequest 请求
     * @return 请求处理器
     */
    @Nullable
    ResponseProducer findHandler(@NonNull HttpRequest httpRequest);
}
