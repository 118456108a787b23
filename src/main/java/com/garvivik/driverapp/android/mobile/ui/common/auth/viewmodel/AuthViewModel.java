/*
 * Drives sign-in against an OpenID Connect issuer through the AppAuth library and exposes the
 * outcomes as LiveData. fetchOpenIdConfiguration downloads the issuer's discovery document, and
 * handleTokenResponse checks the result of a token exchange. Complete tokens whose parsed id token
 * carries a customer claim start SignInWithCiamTokensUseCase, whose results go to
 * LoginStateObserver. Without that claim, the id token is saved and navigationEvent fires.
 * Failures are posted to loginResult as a FailureState. logout runs LogoutUseCase and hands its
 * results to LogoutResultObserver.
 */
package com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.ApiEndpoints;

import app.callback.MultiCallback;

import app.dashboard.PreferencesFacade;

import kotlin.Unit;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.IdToken;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import app.result.FailureState;

import shared.library.authentication.CiamLoginError;
import shared.library.authentication.usecase.LogoutUseCase;
import shared.library.authentication.usecase.SignInWithCiamTokensUseCase;

import app.util3.SingleLiveEvent;

public class AuthViewModel extends ViewModel {
	public final MutableLiveData loginResult;
	public final SingleLiveEvent tokenEvent;
	public final MutableLiveData logoutResult;
	public final SingleLiveEvent navigationEvent;
	
	/**
	 * Sign-in starts only when tokenResponse has an access token, refresh token, id token and expiry. Otherwise an auth
	 * exception is reported, or NullTokens if there is none.
	 */
	public static void handleTokenResponse(AuthorizationResponse response, AuthViewModel viewModel, TokenResponse tokenResponse, AuthorizationException authException) {
		// unit works as a flag. It stays null until an outcome has been posted, and a null at
		// either check below means NullTokens is reported.
		Unit unit = null;
		String accessToken = tokenResponse != null ? tokenResponse.accessToken : null;
		MutableLiveData loginResult = viewModel.loginResult;
		// tokenResponse is non-null past this check, because accessToken is non-null only when
		// tokenResponse is.
		if (accessToken != null && tokenResponse.refreshToken != null) {
			String responseIdToken = tokenResponse.idToken;
			if (responseIdToken != null) {
				Long tokenExpire = tokenResponse.accessTokenExpirationTime;
				if (tokenExpire != null) {
					// The id token comes from tokenResponse.idToken and falls back to the authorization
					// response's; one that cannot be parsed counts as missing.
					IdToken parsedIdToken = new AuthState(response, tokenResponse, authException).getParsedIdToken();
					if (parsedIdToken != null) {
						// A parsed id token without a customer claim skips sign-in. Only the raw
						// id token is saved, and navigationEvent fires with a null value.
						if (parsedIdToken.additionalClaims.get("customer") == null) {
							PreferencesFacade.INSTANCE.saveIdToken(responseIdToken);
							viewModel.navigationEvent.setValue(null);
							return;
						}
						String firstAccessToken = tokenResponse.accessToken;
						String firstRefreshToken = tokenResponse.refreshToken;
						long firstTokenExpireTime = tokenExpire;
						// Expiry is unboxed here. The null check on the expiry above keeps it from
						// throwing.
						new SignInWithCiamTokensUseCase().execute(firstAccessToken, firstRefreshToken, responseIdToken, firstTokenExpireTime)
								.collectCommon(ViewModelKt.getViewModelScope(viewModel), new LoginStateObserver(viewModel));
						unit = Unit.INSTANCE;
					}
					// This check is true only when parsedIdToken was null, because the sign-in
					// path sets unit.
					if (unit == null) {
						loginResult.setValue(new FailureState(CiamLoginError.NullTokens.INSTANCE));
					}
					return;
				}
			}
		}
		// Reached when any token part is missing. The exception's code is passed on as the error.
		if (authException != null) {
			// Example: a response missing its refresh token, together with an exception whose code
			// is 5, posts AuthRequestError(5). With no exception, the result is NullTokens.
			loginResult.setValue(new FailureState(new CiamLoginError.AuthRequestError(authException.code)));
			unit = Unit.INSTANCE;
		}
		if (unit == null) {
			loginResult.setValue(new FailureState(CiamLoginError.NullTokens.INSTANCE));
		}
	}
	
	public AuthViewModel() {
		MutableLiveData localMutableLiveData = new MutableLiveData();
		SingleLiveEvent localSingleLiveEvent = new SingleLiveEvent();
		MutableLiveData localMutableLiveData2 = new MutableLiveData();
		SingleLiveEvent localSingleLiveEvent2 = new SingleLiveEvent();
		this.loginResult = localMutableLiveData;
		this.tokenEvent = localSingleLiveEvent;
		this.logoutResult = localMutableLiveData2;
		this.navigationEvent = localSingleLiveEvent2;
	}
	
	public final void fetchOpenIdConfiguration() {
		// The issuer URL comes from the configured API endpoints. appendPath adds segments after
		// the issuer's existing path, so an issuer path /a/b becomes
		// /a/b/.well-known/openid-configuration.
		String authBaseUri = ApiEndpoints.getApi().ciamAuth.ciamIssuer.url;
		Uri uri = Uri.parse(authBaseUri);
		MultiCallback callback = new MultiCallback(this, 9);
		Uri wellKnownConfigUri = uri.buildUpon()
				.appendPath(".well-known")
				.appendPath("openid-configuration")
				.build();
		// The fetch runs asynchronously and reports to callback, so this method returns before the
		// configuration arrives.
		AuthorizationServiceConfiguration.fetchFromUrl(wellKnownConfigUri, callback, DefaultConnectionBuilder.INSTANCE);
	}
	
	public final void logout() {
		// Each call starts a separate logout, whose results go to the LogoutResultObserver created
		// for that call.
		new LogoutUseCase().execute().collectCommon(null, new LogoutResultObserver(this));
	}
}
