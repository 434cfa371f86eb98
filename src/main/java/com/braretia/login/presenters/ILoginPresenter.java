/*
 * Entry points a login view calls: authenticate with a code, then request the user.
 */
package com.braretia.login.presenters;

import com.braretia.base.IPresenter;

public interface ILoginPresenter extends IPresenter<ILoginPresentation> {
	void authenticate(String code);

	void requestUser();
}
