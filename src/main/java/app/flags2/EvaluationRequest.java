/*
 * Groups the inputs for one flag evaluation into one object, which FlagEvaluator.evaluate
 * receives. Every field is public and final and is set once by the constructor, so an instance
 * never changes which objects it refers to.
 */
package app.flags2;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.f0_2;
import com.launchdarkly.sdk.android.p_2;

import deviceinfo.DeviceInfoProvider;

import storage.ClientStore;

public class EvaluationRequest {
    public final String flagKey;
    public final ClientStore store;
    public final f0_2 environment;
    public final BaseDepartureSchedulingFragment policy;
    public final String userKey;
    public final boolean online;
    public final LDContext context;
    public final FlagSettings settings;
    public final boolean debug;
    /**
     * Boxed, so it can be null as well as true or false; null is stored as given.
     */
    public final Boolean override;
    public final DeviceInfoProvider config;
    public final p_2 status;
    public final boolean retry;

    /**
     * Parameter order differs from field order: config comes second here, so positional callers
     * must follow this signature.
     */
    public EvaluationRequest(
            String flagKey,
            DeviceInfoProvider config,
            ClientStore store,
            f0_2 environment,
            BaseDepartureSchedulingFragment policy,
            String userKey,
            boolean online,
            LDContext context,
            FlagSettings settings,
            boolean debug,
            Boolean override,
            p_2 status,
            boolean retry
    ) {
        this.flagKey = flagKey;
        this.config = config;
        this.store = store;
        this.environment = environment;
        this.policy = policy;
        this.userKey = userKey;
        this.online = online;
        this.context = context;
        this.settings = settings;
        this.debug = debug;
        this.override = override;
        this.status = status;
        this.retry = retry;
    }
}
