/*
 * View-side callbacks for the login screen, one for each outcome, plus onInvalidInput for an empty
 * code.
 */
package com.braretia.login.presenters;

import com.braretia.base.IApiPresentation;

public interface ILoginPresentation extends IApiPresentation {
	void onAuthenticated();

	void onInvalidCredentials();

	void onUserInactive();

	void onUserNotFound();

	void onUserRetrieved();

	void onInvalidInput();
}
