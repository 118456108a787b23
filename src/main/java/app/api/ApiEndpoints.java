package app.api;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonElementMarker;
import kotlinx.serialization.json.internal.JsonTreeReader;
import kotlinx.serialization.json.internal.WriteMode;

import collections.MapCapacity;
import app.dashboard.LayoutGeometry;
import app.dashboard.SessionState;
import app.clock.ClockProvider;
import descriptors.SerialDescriptor;
import intrinsics.Intrinsics;
import json.Json;
import json.JsonConfiguration;
import json.JsonElements;
import json.JsonLiteral;
import koin.KoinContext;
import lexer.AbstractJsonLexer;
import lexer.StringJsonLexer;
import shared.library.EnvironmentTypeEnum;
import shared.library.LocalFile;
import shared.library.utils.UrlHelper$special$$inlined$inject$default$1;
import support.MapUtils;
import text.StringResources;

/**
 * Utility class for API endpoint configuration and URL resolution.
 * This class provides functions to determine the appropriate base URL
 * based on the current application environment.
 */
public final class ApiEndpoints implements ClockProvider {

    /**
     * The environment is resolved once, on first use, with synchronized initialization so
     * concurrent first callers share one value. It is declared above the static block so it is
     * already assigned when resolveBaseUrl reads it there.
     */
    public static final Lazy environment = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new UrlHelper$special$$inlined$inject$default$1(new ApiEndpoints()));

    public static final JsonElement rootConfig;
    public static Api api;

    /**
     * The api field is only assigned by the static initializer; reading it while it is still null
     * throws instead of returning null.
     */
    public static final Api getApi() {
        Api api = ApiEndpoints.api;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
        return api;
    }

    /**
     * Replaces every "baseUrl" object by the URL of the current environment and
     * prefixes each "path" value below it with that URL.
     */
    public static final JsonElement resolveBaseUrl(JsonElement element, String baseUrl) {
        // Only objects are rewritten. Arrays and primitives come back unchanged, so a path inside
        // an array is not prefixed.
        if (element instanceof JsonObject) {
            JsonObject o = (JsonObject) element;
            // A nested baseUrl replaces the inherited one for its whole subtree.
            if (o.containsKey("baseUrl")) {
                Object baseUrlValue = o.get("baseUrl");
                Intrinsics.checkNotNull(baseUrlValue);
                JsonElement baseUrlElement = (JsonElement) baseUrlValue;
                kl.h0_2 serializer = JsonElements.serializer;
                JsonObject jsonObject;
                if (baseUrlElement instanceof JsonObject) {
                    jsonObject = (JsonObject) baseUrlElement;
                } else {
                    jsonObject = null;
                }
                if (jsonObject == null) {
                    JsonElements.expect(baseUrlElement, "JsonObject");
                    throw null;
                }
                // A null or unrecognized name falls back to PRODUCTION, and the match is
                // case-sensitive, so "opt" also selects PRODUCTION.
                String environmentName = ((SessionState) environment.getValue()).getAccessToken();
                EnvironmentTypeEnum environmentTypeEnum;
                if (environmentName == null) {
                    environmentTypeEnum = EnvironmentTypeEnum.PRODUCTION;
                } else {
                    switch (environmentName) {
                        case "OPT":
                            environmentTypeEnum = EnvironmentTypeEnum.OPT;
                            break;
                        case "MOCK":
                            environmentTypeEnum = EnvironmentTypeEnum.MOCK;
                            break;
                        default:
                            environmentTypeEnum = EnvironmentTypeEnum.PRODUCTION;
                            break;
                    }
                }
                // The lowercased enum name selects the key, e.g. OPT gives "opt"; Locale.ROOT
                // keeps the result independent of the device locale. The baseUrl object must hold
                // that key, or the null check below fails.
                String lowerCase = environmentTypeEnum.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                Object urlValue = jsonObject.get(lowerCase);
                Intrinsics.checkNotNull(urlValue);
                JsonElement urlElement = (JsonElement) urlValue;
                JsonPrimitive primitive;
                if (urlElement instanceof JsonPrimitive) {
                    primitive = (JsonPrimitive) urlElement;
                } else {
                    primitive = null;
                }
                if (primitive == null) {
                    JsonElements.expect(urlElement, "JsonPrimitive");
                    throw null;
                }
                baseUrl = primitive.getContent();
            }
            // The baseUrl entry is dropped so the decoded Api never sees it; LinkedHashMap keeps
            // the remaining key order.
            Map map = (Map) element;
            LinkedHashMap filtered = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!Intrinsics.areEqual((String) entry.getKey(), "baseUrl")) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            Map destination = new LinkedHashMap<>(MapCapacity.mapCapacity(filtered.size()));
            for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                JsonElement resolved;
                // Only a primitive "path" value gets the prefix; every other value recurses with
                // the same baseUrl.
                if (Intrinsics.areEqual(key, "path") && (value instanceof JsonPrimitive)) {
                    String url = StringResources.newBuilder(baseUrl).append(((JsonPrimitive) value).getContent()).toString();
                    kl.h0_2 pathSerializer = JsonElements.serializer;
                    if (url == null) {
                        resolved = JsonNull.INSTANCE;
                    } else {
                        resolved = new JsonLiteral(url, true);
                    }
                } else {
                    resolved = resolveBaseUrl(value, baseUrl);
                }
                destination.put(entry.getKey(), resolved);
            }
            element = new JsonObject(destination);
        }
        return element;
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.defaultContext();
    }

    static {
        // Any failure in this block fails class initialization, so every later use of this class
        // fails too.
        Json json = Json.Default;
        ApiCompanion apiCompanion = Api.Companion;
        hl.a_2 deserializer = apiCompanion.serializer();
        String text = LayoutGeometry.readResourceText(LocalFile.ENDPOINTS.getFileName());
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        AbstractJsonLexer lexer = new StringJsonLexer(text);
        WriteMode mode = WriteMode.OBJ;
        SerialDescriptor descriptor = deserializer.a();
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        JsonConfiguration jsonConfiguration = json.configuration;
        if (!jsonConfiguration.f) {
            new JsonElementMarker(descriptor);
        }
        JsonElement jsonElement = new JsonTreeReader(jsonConfiguration, lexer).read();
        // Trailing content after the root value is rejected.
        lexer.expectEof();
        rootConfig = jsonElement;
        // rootConfig keeps the unresolved tree, and only the decoded Api carries the prefixed
        // paths.
        Api api2 = (Api) json.decodeFromJsonElement(apiCompanion.serializer(), resolveBaseUrl(rootConfig, ""));
        Intrinsics.checkNotNullParameter(api2, "<set-?>");
        api = api2;
    }
}
