/*
 * Routes HTTP requests to handlers held in a table keyed by RouterConfig, which a subclass
 * supplies. canHandle and findHandler both parse the request path and first look for routes whose
 * template text equals it. Only when there are none do they fall back to templates where parameter
 * segments match any value. canHandle then checks the method, query, content-type and
 * accepted-type rules and throws a specific exception on the first failure. findHandler picks the
 * handler, and answers an OPTIONS request with no method match with a PreflightResponse. The
 * table's key order decides which of several matches wins.
 */
package routing;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import errors.BadRequestException;
import errors.MethodNotAllowedException;
import errors.NotAcceptableException;
import errors.UnsupportedMediaTypeException;

import net.jalvovia.HttpMethod;
import net.jalvovia.HttpRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import media.ContentMatcher;
import media.MediaType2;
import media.MediaTypeBase;

import app.route.PathTemplates;
import app.route.PathTemplates.PathSegment;
import app.route.PathTemplates.PathTemplate;
import app.route.QueryRules;
import app.route.QueryRules.QueryRule;
import app.route.RouterConfig;
import app.route.RuleList;
import app.route.RuleList.RuleEntry;

import unnamed.CommonHelper;

public abstract class AbstractRequestRouter implements RequestRouter, ContentMatcher {

    /**
     * Maps each RouterConfig to its handler. A LinkedHashMap keeps insertion order, so routes
     * added earlier are found first when several match.
     */
    @NonNull
    public abstract LinkedHashMap getRouteTable();

    /**
     * Returns the first route, in list order, whose methods include the given method. It returns
     * null when none does, including for an empty list.
     */
    public static RouterConfig findMatchingRoute(ArrayList arrayList, HttpMethod httpMethod) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            RouterConfig routeTemplate = (RouterConfig) it.next();
            if (routeTemplate.segments.methods.contains(httpMethod)) {
                return routeTemplate;
            }
        }
        return null;
    }

    @Override // routing.RequestRouter
    public final boolean canHandle(@NonNull HttpRequest httpRequest) {
        List<PathSegment> pathSegments = PathTemplates.parsePath(httpRequest.getPath());
        // Exact text matches take priority, and pattern matching runs only when there are none. So
        // a route with a fixed segment beats one with a parameter in that position.
        ArrayList candidates = findRoutesByExactPath(pathSegments);
        if (candidates.isEmpty()) {
            candidates = findRoutesByPattern(pathSegments);
        }
        List<RouterConfig> matchingRoutes = candidates;
        // A path with no match returns false rather than throwing.
        if (matchingRoutes.isEmpty()) {
            return false;
        }
        HttpMethod requestMethod = httpRequest.getMethod();
        // OPTIONS is accepted for any matched path before the other checks, so findHandler can
        // answer it as a preflight.
        if (requestMethod.equals(HttpMethod.OPTIONS)) {
            return true;
        }
        RouterConfig matchingRoute = findMatchingRoute(candidates, requestMethod);
        // The path matched but no route allows the method. The 405 exception lists the methods of
        // all path-matched routes, duplicates included. For example, GET from one route plus GET
        // and POST from another give [GET, GET, POST].
        if (matchingRoute == null) {
            MethodNotAllowedException notAllowedException = new MethodNotAllowedException(405, android.support.v4.media.u5d2.ט("The request method [", requestMethod.value, "] is not supported."));
            ArrayList allowedMethods = new ArrayList();
            Iterator it = matchingRoutes.iterator();
            while (it.hasNext()) {
                RouterConfig route = (RouterConfig) it.next();
                allowedMethods.addAll(route.segments.methods);
            }
            notAllowedException.allowedMethods = allowedMethods;
            throw notAllowedException;
        }
        // Query rules are checked in order, and the first one that fails throws
        // BadRequestException.
        QueryRules queryRules = matchingRoute.queries;
        if (queryRules != null) {
            Iterator it2 = queryRules.rules.iterator();
            while (it2.hasNext()) {
                QueryRule queryRule = (QueryRule) it2.next();
                String paramKey = queryRule.key;
                List<String> httpParamNames = httpRequest.getParameterNames();
                String paramValue = queryRule.value;
                List<String> httpParamValues = httpRequest.getParameterValues(paramKey);
                // A rule flagged isWildcard rejects the request whenever the parameter is present
                // at all.
                if (queryRule.isWildcard) {
                    if (httpParamNames.contains(paramKey)) {
                        throw new BadRequestException(android.support.v4.media.u5d2.ט("The parameter [", paramKey, "] is not allowed."));
                    }
                } else if (queryRule.isOptional) {
                    // A rule flagged isOptional rejects only the listed value. With key a and
                    // value 1, a=1 fails, while a=2 or a missing a passes.
                    if (httpParamValues.contains(paramValue)) {
                        throw new BadRequestException(CommonHelper.concat("The value of parameter ", paramKey, " cannot be ", paramValue, "."));
                    }
                } else if (!TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(paramValue)) {
                    // With both key and value set, the parameter must be present and that value
                    // must be among its values.
                    if (!httpParamNames.contains(paramKey) || !httpParamValues.contains(paramValue)) {
                        throw new BadRequestException(android.support.v4.media.u5d2.ט("The value of parameter ", paramKey, " is missing or wrong."));
                    }
                } else if (!TextUtils.isEmpty(paramKey) && TextUtils.isEmpty(paramValue) && !httpParamNames.contains(paramKey)) {
                    // A key with no value only requires the parameter to be present. A rule with
                    // an empty key checks nothing.
                    throw new BadRequestException(android.support.v4.media.u5d2.ט("The parameter ", paramKey, " is missing."));
                }
            }
        }
        // Content-type rules whose type starts with "!" exclude a type outright. The rest form a
        // list, and at least one of them must match the request's content type.
        RuleList headerRuleList = matchingRoute.rules;
        if (headerRuleList != null) {
            List<RuleEntry> headerRules = headerRuleList.entries;
            MediaType2 requestContentType = httpRequest.getContentType();
            ArrayList arrayList = new ArrayList();
            Iterator<RuleEntry> it3 = headerRules.iterator();
            while (it3.hasNext()) {
                MediaTypeBase headerRule = it3.next();
                String headerName = headerRule.type;
                boolean isNegation = headerName.startsWith("!");
                if (isNegation) {
                    headerName = headerName.substring(1);
                }
                MediaTypeBase mediaType = new MediaType2(headerName, headerRule.subtype);
                // A negated entry throws as soon as it accepts the request's type, before the
                // positive list is checked.
                if (!isNegation) {
                    arrayList.add(mediaType);
                } else if (mediaType.accepts(requestContentType)) {
                    throw new UnsupportedMediaTypeException(requestContentType);
                }
            }
            // This loop also runs when every rule was negated; the list is then empty and it
            // throws. So a rule list made only of "!" entries rejects every request.
            Iterator it4 = arrayList.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    throw new UnsupportedMediaTypeException(requestContentType);
                }
                if (((MediaType2) it4.next()).matches(requestContentType)) {
                    break;
                }
            }
        }
        // The redirects rules are checked against the types from the request's getParts. A negated
        // entry fails on any match, a plain entry fails when nothing matches, and each failure
        // throws NotAcceptableException.
        RuleList acceptables = matchingRoute.redirects;
        if (acceptables != null) {
            List<RuleEntry> acceptableEntries = acceptables.entries;
            List<MediaType2> acceptableTypes = httpRequest.getParts();
            Iterator<RuleEntry> it5 = acceptableEntries.iterator();
            while (it5.hasNext()) {
                MediaTypeBase entry = it5.next();
                String entryType = entry.type;
                boolean isNegation2 = entryType.startsWith("!");
                if (isNegation2) {
                    entryType = entryType.substring(1);
                }
                MediaType2 mediaType2 = new MediaType2(entryType, entry.subtype);
                boolean matched = false;
                Iterator<MediaType2> it6 = acceptableTypes.iterator();
                // Scans every part without stopping early; only whether any part matched is used.
                while (it6.hasNext()) {
                    MediaType2 acceptableType = (MediaType2) it6.next();
                    if (acceptableType.matches(mediaType2)) {
                        matched = true;
                    }
                }
                if (isNegation2 && matched) {
                    throw new NotAcceptableException();
                }
                if (!isNegation2 && !matched) {
                    throw new NotAcceptableException();
                }
            }
        }
        return true;
    }

    @Override // routing.RequestRouter
    @Nullable
    public final ResponseProducer findHandler(@NonNull HttpRequest httpRequest) {
        List<PathSegment> pathSegments = PathTemplates.parsePath(httpRequest.getPath());
        ArrayList matchedRoutes = findRoutesByExactPath(pathSegments);
        if (matchedRoutes.isEmpty()) {
            matchedRoutes = findRoutesByPattern(pathSegments);
        }
        HttpMethod requestMethod = httpRequest.getMethod();
        RouterConfig matchedRoute = findMatchingRoute(matchedRoutes, requestMethod);
        // OPTIONS with no route allowing OPTIONS becomes a preflight answer built from the
        // path-matched routes. get(0) needs at least one such route, which canHandle returning
        // true ensures.
        if (requestMethod.equals(HttpMethod.OPTIONS) && matchedRoute == null) {
            LinkedHashMap routeTable = getRouteTable();
            PreflightResponse preflightResponse = new PreflightResponse();
            preflightResponse.candidates = matchedRoutes;
            preflightResponse.handlerMap = routeTable;
            preflightResponse.route = (RouterConfig) matchedRoutes.get(0);
            // Defaults to the first candidate. If the Access-Control-Request-Method header names a
            // method that some candidate allows, that route is used instead; for example, a header
            // of PUT picks the route allowing PUT.
            String requestedMethod = httpRequest.getHeader("Access-Control-Request-Method");
            if (!TextUtils.isEmpty(requestedMethod)) {
                RouterConfig newRoute = findMatchingRoute(matchedRoutes, HttpMethod.fromString(requestedMethod));
                if (newRoute != null) {
                    preflightResponse.route = newRoute;
                }
            }
            // The handler is looked up by the chosen route in the same table.
            preflightResponse.handler = (RouteHandler) routeTable.get(preflightResponse.route);
            return preflightResponse;
        }
        RuleEntry targeted = null;
        // A non-OPTIONS request with no method match gets null.
        if (matchedRoute == null) {
            return null;
        }
        RuleList accepts = matchedRoute.redirects;
        if (accepts != null) {
            Iterator<RuleEntry> it = accepts.entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                RuleEntry accept = it.next();
                // Picks the first entry not starting with "!" and passes it to setAttribute with
                // "http.response.Produce". If every entry is negated, null is passed.
                if (!accept.toString().startsWith("!")) {
                    targeted = accept;
                    break;
                }
            }
            httpRequest.setAttribute(targeted, "http.response.Produce");
        }
        // Returns the handler the table maps to the matched route.
        return (ResponseProducer) getRouteTable().get(matchedRoute);
    }

    /**
     * Collects every route that has a template with the same segment count and path text as the
     * request. A route with two such templates is added twice.
     */
    public final ArrayList findRoutesByExactPath(List<PathSegment> list) {
        ArrayList arrayList = new ArrayList();
        for (RouterConfig routeTemplate : (Set<RouterConfig>) getRouteTable().keySet()) {
            Iterator it = routeTemplate.pathTemplates.templates.iterator();
            while (it.hasNext()) {
                List<PathSegment> segments = ((PathTemplate) it.next()).segments;
                if (list.size() == segments.size() && PathTemplates.toPath(segments).equals(PathTemplates.toPath(list))) {
                    arrayList.add(routeTemplate);
                }
            }
        }
        return arrayList;
    }

    /**
     * Matches segment by segment, and the segment counts must be equal. So a two-segment template
     * made of parameters matches any two-segment path, but never a three-segment one.
     */
    public final ArrayList findRoutesByPattern(List list) {
        ArrayList arrayList = new ArrayList();
        for (RouterConfig routeTemplate : (Set<RouterConfig>) getRouteTable().keySet()) {
            Iterator it = routeTemplate.pathTemplates.templates.iterator();
            while (it.hasNext()) {
                List<PathSegment> allSegments = ((PathTemplate) it.next()).segments;
                if (list.size() == allSegments.size()) {
                    boolean matched = true;
                    for (int i = 0; i < allSegments.size(); i++) {
                        PathSegment pathSegment = allSegments.get(i);
                        // A parameter segment accepts any value. The first fixed segment that
                        // differs rejects this template.
                        if (!pathSegment.equals(list.get(i)) && !pathSegment.isParam) {
                            matched = false;
                            break;
                        }
                    }
                    if (matched) {
                        arrayList.add(routeTemplate);
                    }
                }
            }
        }
        return arrayList;
    }
}
