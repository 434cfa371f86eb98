/*
 * Sits between the login view and ILoginInteractor. View calls are checked and passed to the
 * interactor, and each interactor callback goes on to the matching ILoginPresentation method. The
 * presentation must be set before any request completes, because the callbacks use it directly.
 */
package com.braretia.login.presenters;

import com.braretia.login.interactors.ILoginInteraction;
import com.braretia.login.interactors.ILoginInteractor;

import javax.inject.Inject;

public class LoginPresenter implements ILoginPresenter, ILoginInteraction {
	@Inject
	ILoginPresentation presentation;
	@Inject
	ILoginInteractor interactor;


	public LoginPresenter(ILoginInteractor interactor) {
		this.interactor = interactor;
		// Registering here means the interactor reports to this presenter without a separate setup
		// step.
		interactor.setInteraction(this);
	}

	@Override
	public void setPresentation(ILoginPresentation presentation) {
		this.presentation = presentation;
	}

	@Override
	public void authenticate(String code) {
		// An empty code is refused locally with no network call; a null code throws
		// NullPointerException here.
		if(code.isEmpty())
			presentation.onInvalidInput();
		else interactor.requestNewUserAuthentication(code);
	}

	@Override
	public void requestUser() {
		interactor.onRequestUser();
	}

	@Override
	public void onAuthenticationSuccess() {
		presentation.onAuthenticated();
	}

	@Override
	public void onUserRetrieved() {
		presentation.onUserRetrieved();
	}

	@Override
	public void onInvalidCredentials() {
		presentation.onInvalidCredentials();
	}

	@Override
	public void onUserInactive() {
		presentation.onUserInactive();
	}

	@Override
	public void onUserNotFound() {
		presentation.onUserNotFound();
	}

	@Override
	public void onOfflineRequest() {
		presentation.onOfflineRequest();
	}

	@Override
	public void onError(Throwable throwable) {
		presentation.onError(throwable);
	}

	@Override
	public void onDestroy() {
		// Ends pending requests, so that no further results are delivered to the view after it is
		// destroyed.
		interactor.cancelRequests();
	}
}
