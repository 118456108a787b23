/*
 * Reads the endpoints JSON resource once, when the class is first initialized, and turns it into
 * the Api object that getApi returns. The static block parses the resource text into a JSON tree
 * kept as rootConfig. It then rewrites that tree with resolveBaseUrl, starting from an empty URL,
 * and decodes the result with the Api serializer. resolveBaseUrl picks each URL by the environment
 * type of the session state that the lazy environment field looks up, so that lookup runs during
 * class initialization whenever the resource has a baseUrl object.
 */
package app.api;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonElementMarker;
import kotlinx.serialization.json.internal.JsonTreeReader;
import kotlinx.serialization.json.internal.WriteMode;

import kotlin.collections.MapsKt;
import app.dashboard.LayoutGeometry;
import app.dashboard.SessionState;
import org.koin.core.component.KoinComponent;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonLiteral;
import org.koin.core.Koin;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.StringJsonLexer;
import shared.library.EnvironmentTypeEnum;
import shared.library.LocalFile;
import shared.library.utils.UrlHelperScopeLookup;
import org.koin.mp.KoinPlatformTools;
import kotlinx.serialization.KSerializer;

/**
 * Utility class for API endpoint configuration and URL resolution.
 * This class provides functions to determine the appropriate base URL
 * based on the current application environment.
 */
public final class ApiEndpoints implements KoinComponent {

    /**
     * Must stay declared above the static block: static initializers run in source order, and the
     * block calls resolveBaseUrl, which reads this field. The lookup runs under a lock on the
     * first getValue and its result is reused afterwards.
     */
    public static final Lazy environment = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new UrlHelperScopeLookup(new ApiEndpoints()));

    /**
     * The parsed resource before resolution; it still holds the baseUrl objects and unprefixed
     * paths.
     */
    public static final JsonElement rootConfig;
    public static Api api;

    /**
     * Throws an uninitialized-property exception rather than returning null when api holds null.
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
        // Strings, numbers, null and arrays come back unchanged, so a path stored inside an array
        // is never prefixed.
        if (element instanceof JsonObject) {
            JsonObject o = (JsonObject) element;
            // A baseUrl here replaces the URL passed in, for this object and everything below it;
            // objects without one pass the inherited URL on.
            if (o.containsKey("baseUrl")) {
                Object baseUrlValue = o.get("baseUrl");
                Intrinsics.checkNotNull(baseUrlValue);
                JsonElement baseUrlElement = (JsonElement) baseUrlValue;
                KSerializer serializer = JsonElementSerializer.INSTANCE;
                JsonObject jsonObject;
                if (baseUrlElement instanceof JsonObject) {
                    jsonObject = (JsonObject) baseUrlElement;
                } else {
                    jsonObject = null;
                }
                // A baseUrl that is not an object, such as a plain string, makes getJsonObject
                // throw.
                if (jsonObject == null) {
                    JsonElementKt.getJsonObject(baseUrlElement);
                    throw null;
                }
                String environmentName = ((SessionState) environment.getValue()).getEnvironmentType();
                EnvironmentTypeEnum environmentTypeEnum;
                // A null or unrecognised environment name falls back to PRODUCTION; the match is
                // case-sensitive, so "opt" also yields PRODUCTION.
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
                // The lowercased enum name selects the key inside baseUrl: OPT reads "opt", MOCK
                // "mock", PRODUCTION "production". A baseUrl object without that key fails
                // checkNotNull, and a non-primitive value fails getJsonPrimitive.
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
                    JsonElementKt.getJsonPrimitive(urlElement);
                    throw null;
                }
                baseUrl = primitive.getContent();
            }
            // Copies every entry except baseUrl, keeping insertion order, so no baseUrl object
            // reaches the Api decoder.
            Map map = (Map) element;
            LinkedHashMap filtered = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!Intrinsics.areEqual((String) entry.getKey(), "baseUrl")) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            Map destination = new LinkedHashMap<>(MapsKt.mapCapacity(filtered.size()));
            for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                JsonElement resolved;
                // Only a primitive path is prefixed, by plain concatenation with no separator:
                // base "a/" and path "b" give "a/b", while base "a" and path "b" give "ab". A
                // non-primitive path value takes the recursive branch instead.
                if (Intrinsics.areEqual(key, "path") && (value instanceof JsonPrimitive)) {
                    String url = new StringBuilder(baseUrl).append(((JsonPrimitive) value).getContent()).toString();
                    KSerializer pathSerializer = JsonElementSerializer.INSTANCE;
                    if (url == null) {
                        resolved = JsonNull.INSTANCE;
                    } else {
                        // The true flag marks the literal as a string, so the prefixed path
                        // serializes with quotes.
                        resolved = new JsonLiteral(url, true, null);
                    }
                } else {
                    // Children receive the URL chosen at this level, so a top-level baseUrl also
                    // prefixes a path nested two objects down unless an object between them
                    // declares its own baseUrl.
                    resolved = resolveBaseUrl(value, baseUrl);
                }
                destination.put(entry.getKey(), resolved);
            }
            element = new JsonObject(destination);
        }
        return element;
    }

    @Override
    public final Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    static {
        // Runs once at class load. An unreadable resource, malformed JSON, or a baseUrl object
        // missing the current environment's key fails class initialization, and later uses of the
        // class fail as well.
        Json json = Json.Default;
        ApiCompanion apiCompanion = Api.Companion;
        KSerializer deserializer = apiCompanion.serializer();
        String text = LayoutGeometry.readResourceText(LocalFile.ENDPOINTS.getFileName());
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        AbstractJsonLexer lexer = new StringJsonLexer(text);
        WriteMode mode = WriteMode.OBJ;
        SerialDescriptor descriptor = deserializer.getDescriptor();
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        JsonConfiguration jsonConfiguration = json.getConfiguration();
        if (!jsonConfiguration.getExplicitNulls()) {
            new JsonElementMarker(descriptor);
        }
        JsonElement jsonElement = new JsonTreeReader(jsonConfiguration, lexer).read();
        // Rejects any text left after the first JSON value.
        lexer.expectEof();
        rootConfig = jsonElement;
        // The empty starting URL leaves a path unchanged unless an enclosing object declares a
        // baseUrl.
        Api api2 = (Api) json.decodeFromJsonElement(apiCompanion.serializer(), resolveBaseUrl(rootConfig, ""));
        Intrinsics.checkNotNullParameter(api2, "<set-?>");
        api = api2;
    }
}
