package com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import app.api.ApiEndpoints;

import app.callback.MultiCallback;

import app.dashboard.PreferencesFacade;

import kotlin.Unit;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.IdToken$IdTokenException;
import net.openid.appauth.b_2;

import ol.i_2;
import ol.j_2;
import ol.u_2;

import org.json.JSONException;

import app.result.FailureState;

import shared.library.authentication.CiamLoginError;
import shared.library.authentication.usecase.LogoutUseCase;
import shared.library.authentication.usecase.SignInWithCiamTokensUseCase;

import app.util3.SingleLiveEvent;

/**
 * Holds CIAM login, logout and navigation results as LiveData for the UI.
 */
public class AuthViewModel extends ViewModel {
	public final MutableLiveData loginResult;
	public final SingleLiveEvent tokenEvent;
	public final MutableLiveData logoutResult;
	public final SingleLiveEvent navigationEvent;
	
	/**
	 * Sign-in starts only when tokenResponse has non-null a, d, c and b. Otherwise an auth
	 * exception is reported, or NullTokens if there is none.
	 */
	public static void handleTokenResponse(i_2 response, AuthViewModel viewModel, u_2 tokenResponse, AuthorizationException authException) {
		Unit unit = null;
		String accessToken = tokenResponse != null ? tokenResponse.a : null;
		MutableLiveData loginResult = viewModel.loginResult;
		if (accessToken != null && tokenResponse.d != null) {
			String responseIdToken = tokenResponse.c;
			if (responseIdToken != null) {
				Long tokenExpire = tokenResponse.b;
				if (tokenExpire != null) {
					if (response.h == null) {
						String requestValue = response.a.i;
					}
					xk.d0_2.m("exactly one of tokenResponse or authException should be non-null",
							!(authException != null));
					u_2 currentTokenResponse;
					if (authException != null) {
						if (authException.A != 2) {
							authException = null;
						}
						currentTokenResponse = null;
					} else {
						currentTokenResponse = tokenResponse;
						authException = null;
					}
					String idToken;
					// The id token comes from tokenResponse.c and falls back to response.g.
					if (authException != null) {
						idToken = null;
					} else if (currentTokenResponse != null) {
						idToken = currentTokenResponse.c;
						if (idToken == null) {
							idToken = response.g;
						}
					} else {
						idToken = response.g;
					}
					b_2 parsedIdToken;
					if (idToken != null) {
						try {
							parsedIdToken = b_2.a(idToken);
						} catch (JSONException | IdToken$IdTokenException e) {
							parsedIdToken = null;
						}
					} else {
						parsedIdToken = null;
					}
					if (parsedIdToken != null) {
						// Without a "customer" claim the raw id token is saved and navigation
						// fires instead of signing in.
						if (parsedIdToken.g.get("customer") == null) {
							PreferencesFacade.INSTANCE.saveIdToken(responseIdToken);
							viewModel.navigationEvent.k(null);
							return;
						}
						String firstAccessToken = tokenResponse.a;
						String firstRefreshToken = tokenResponse.d;
						long firstTokenExpireTime = tokenExpire;
						// Expiry is unboxed here. The null check on b above keeps it from
						// throwing.
						new SignInWithCiamTokensUseCase().execute(firstAccessToken, firstRefreshToken, responseIdToken, firstTokenExpireTime)
								.collect(w0_2.f(viewModel), new AuthViewModel$startLoginWithCIAMTokens$1(viewModel));
						unit = Unit.INSTANCE;
					}
					// unit is still null only when no id token could be parsed.
					if (unit == null) {
						loginResult.k(new FailureState(CiamLoginError.NullTokens.INSTANCE));
					}
					return;
				}
			}
		}
		// Reached when any token part is missing. authException.B is passed on as the error.
		if (authException != null) {
			loginResult.k(new FailureState(new CiamLoginError.AuthRequestError(authException.B)));
			unit = Unit.INSTANCE;
		}
		if (unit == null) {
			loginResult.k(new FailureState(CiamLoginError.NullTokens.INSTANCE));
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
	
	/**
	 * Builds the standard OpenID Connect discovery path, so "base/realm" becomes
	 * "base/realm/.well-known/openid-configuration".
	 */
	public final void fetchOpenIdConfiguration() {
		String authBaseUri = ApiEndpoints.getApi().authentication.identityProvider.baseUrl;
		Uri uri = Uri.parse(authBaseUri);
		// MultiCallback receives the fetch result. The 9 is passed through unchanged.
		MultiCallback callback = new MultiCallback(this, 9);
		Uri wellKnownConfigUri = uri.buildUpon()
				.appendPath(".well-known")
				.appendPath("openid-configuration")
				.build();
		ql.b_2 connectionBuilder = ql.b_2.a;
		xk.d0_2.p(wellKnownConfigUri, "openIDConnectDiscoveryUri cannot be null");
		j_2 fetcher = new j_2();
		fetcher.a = wellKnownConfigUri;
		fetcher.b = connectionBuilder;
		fetcher.c = callback;
		fetcher.d = null;
		fetcher.execute(new Void[0]);
	}
	
	public final void logout() {
		new LogoutUseCase().execute().collect(null, new AuthViewModel$logout$1(this));
	}
}
