/*
 * Produces the access token as a FlowWrapper. Both the success block and the error block come from
 * GetAccessTokenUseCaseExecuteKt, and the AuthTokenStore they use is resolved from the global Koin
 * instance on first access.
 */
package shared.library.authentication.usecase;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import shared.library.FlowWrapper;

import shared.library.authentication.CiamLoginError;

import shared.library.core.BaseUseCase;

import auth.AuthTokenStore;
import kotlin.Lazy;

/**
 * This class retrieves the access token.
 */
public final class GetAccessTokenUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy<AuthTokenStore> service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthTokenStoreProvider(this));

    public final FlowWrapper execute() {
        // Mask 2 leaves bit 0 clear, so the supplied error block is used instead of the default
        // that the mask-3 callers get.
        return BaseUseCase.commonFlowWithDefaults$default(this, GetAccessTokenUseCaseExecuteKt.getAccessTokenErrorBlock(), CiamLoginError.Companion, GetAccessTokenUseCaseExecuteKt.accessTokenBlock(this), 2);
    }

    @Override
    public final Koin getKoin() {
        // GlobalContext.get throws IllegalStateException when Koin has not been started, so the
        // store can only be resolved after startup.
        return GlobalContext.INSTANCE.get();
    }
}
