/*
 * Collects optional settings in public fields and turns them into an HttpServer in build().
 * build() assembles a fixed chain of four processors, copies each configured pattern-to-handler
 * pair into a handler registry, wires both into an HttpProcessor with the shared parser and
 * response factories, and replaces each unset field with a default before constructing the server.
 */
package app.socketserver;

import protocol.HandlerMap;
import protocol.HandlerRegistry;
import protocol.HttpProcessor;
import protocol.HttpProcessorChain;
import protocol.RequestContent;
import http.RequestHandler;
import protocol.RequestUserAgent;
import protocol.ResponseDate;
import protocol.ResponseServer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.net.ServerSocketFactory;

import app.server.ServerHost.NoopServerCallback;
import util.NoCloneHelper;
import http.ErrorListener;
import http.ErrorListener.ListenerAdapter;
import http.RequestProcessor;
import config.SocketConfig;
import connection.RequestParserFactory;
import connection.ResponseFactory;
import connection.ServerDefaults;

public final class HttpServerBuilder {

    public int port;
    public String serverInfo;

    public ListenerAdapter listener;

    public NoopServerCallback exceptionListener;
    public SocketConfig socketConfig;
    public HashMap handlerMap;

    public final HttpServer build() {
        String string;
        ErrorListener listenerAdapter;
        String str = this.serverInfo;
        if (str != null) {
            string = str;
        } else {
            // Without an explicit serverInfo, this default string is what RequestUserAgent
            // receives.
            string = "Apache-HttpCore/1.1";
        }
        RequestProcessor[] interceptors = new RequestProcessor[]{new RequestContent(), new RequestUserAgent(string), new ResponseDate(), new ResponseServer()};
        LinkedList linkedList = new LinkedList();
        HashMap hashMap = new HashMap();
        // Keeps at most one processor per class: a later processor whose class is already present
        // removes the earlier one and is appended at the end. With the four distinct classes here
        // all four stay, in array order; null entries are skipped.
        for (int i3 = 0; i3 < 4; i3++) {
            RequestProcessor requestProcessor = interceptors[i3];
            if (requestProcessor != null) {
                Class interceptorClass = requestProcessor.getClass();
                Object objectRemove = hashMap.remove(interceptorClass);
                if (objectRemove != null) {
                    linkedList.remove(objectRemove);
                }
                hashMap.put(interceptorClass, requestProcessor);
                linkedList.addLast(requestProcessor);
            }
        }
        // The chain gets its own copy of the list, so later changes to linkedList do not reach it.
        HttpProcessorChain processor = new HttpProcessorChain(null, new LinkedList(linkedList));
        HandlerRegistry requestHandlerRegistry = new HandlerRegistry();
        HashMap hashMap2 = this.handlerMap;
        if (hashMap2 != null) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
                String pattern = (String) entry.getKey();
                RequestHandler handler = (RequestHandler) entry.getValue();
                NoCloneHelper.notNull(pattern, "Pattern");
                NoCloneHelper.notNull(handler, "Handler");
                HandlerMap handlerMap = (HandlerMap) requestHandlerRegistry.map;
                synchronized (handlerMap) {
                    handlerMap.handlers.put(pattern, handler);
                }
            }
        }
        RequestParserFactory parserFactory = RequestParserFactory.INSTANCE;
        ResponseFactory responseFactory = ResponseFactory.INSTANCE;
        // The service starts with all four collaborators null and then receives the chain, parser
        // factory, response factory and registry built above.
        HttpProcessor httpService = new HttpProcessor();
        httpService.processorChain = null;
        httpService.handlerRegistry = null;
        httpService.parserFactory = null;
        httpService.responseFactory = null;
        httpService.processorChain = processor;
        httpService.parserFactory = parserFactory;
        httpService.responseFactory = responseFactory;
        httpService.handlerRegistry = requestHandlerRegistry;
        ServerSocketFactory serverSocketFactory = ServerSocketFactory.getDefault();
        int defaults = ServerDefaults.DEFAULT;
        int i4 = this.port;
        // Zero and negative ports are normalised to 0; for example port -5 becomes 0, while 8080
        // passes through unchanged.
        if (i4 <= 0) {
            i4 = 0;
        }
        SocketConfig socketConfig = this.socketConfig;
        if (socketConfig == null) {
            socketConfig = SocketConfig.DEFAULT;
        }
        // Without a listener, ErrorListener.NO_OP is used in its place.
        ListenerAdapter listenerAdapter2 = this.listener;
        if (listenerAdapter2 != null) {
            listenerAdapter = listenerAdapter2;
        } else {
            listenerAdapter = ErrorListener.NO_OP;
        }
        // exceptionListener is passed on as it is and may be null.
        return new HttpServer(i4, socketConfig, serverSocketFactory, httpService, this.exceptionListener, listenerAdapter);
    }
}
