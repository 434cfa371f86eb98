/*
 * Runs the login network calls and reports their results to the registered ILoginInteraction. When
 * offline, each request reports onOfflineRequest instead. When online, it calls UserService on a
 * new thread, handles the result on the Android main thread, stores it through IStorageManager and
 * then signals the interaction. All subscriptions share one CompositeSubscription, so
 * cancelRequests can end them together.
 */
package com.braretia.login.interactors;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.user.UserService;
import com.braretia.data.storage.IStorageManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginInteractor implements ILoginInteractor {
    @Inject
    INetworkManger networkManger;
    @Inject
    ILoginInteraction interaction;
    @Inject
    IStorageManager storageManager;
    @Inject
    UserService userService;

    /**
     * Holds every request subscription so that cancelRequests can end all of them with one call.
     */
    private CompositeSubscription subscriptions;
    /**
     * Requests subscribed and not yet ended; the composite also keeps the ended ones.
     */
    private int activeRequests;

    public LoginInteractor(IStorageManager storageManager, INetworkManger networkManger, UserService userService) {
        this.networkManger = networkManger;
        this.storageManager = storageManager;
        this.userService = userService;
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public void setInteraction(ILoginInteraction interaction) {
        this.interaction = interaction;
    }

	@Override
	public void requestNewUserAuthentication(String code) {
        if(networkManger.isConnected()) {
			// The counter rises when the call is subscribed and falls when its subscription ends,
			// whether through cancelRequests or after the call finishes.
			subscriptions.add(userService.authenticate(code)
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe(() -> activeRequests++)
					.doOnUnsubscribe(() -> activeRequests--)
					.subscribe(authentication -> {
						// Saves the code together with the token, so that onRequestUser can later
						// read the code back and save the user under it.
						storageManager.storeAuthentication(code, authentication.getToken());
						interaction.onAuthenticationSuccess();
					}, throwable -> {
						// The HTTP status code is only available through the error message
						String message = throwable.getMessage();
						// 401 is tested before 404, so a message such as "HTTP 401 Unauthorized"
						// leads to onUserInactive; a null message or any other status falls
						// through to onError.
						if (message != null && message.contains("401"))
							interaction.onUserInactive();
						else if (message != null && message.contains("404"))
							interaction.onUserNotFound();
						else onError(throwable);
					}));
		} else interaction.onOfflineRequest();
	}

	@Override
	public void onRequestUser() {
		if(networkManger.isConnected()) {
			subscriptions.add(userService.getUser()
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe(() -> activeRequests++)
					.doOnUnsubscribe(() -> activeRequests--)
					.subscribe(userResponse -> {
						// Relies on an authentication code stored earlier by
						// requestNewUserAuthentication, because the user is saved under that code.
						storageManager.storeUser(storageManager.retrieveAuthenticationCode(), userResponse.getUser());
						interaction.onUserRetrieved();
					}, throwable -> onError(throwable)));
		} else  interaction.onOfflineRequest();
	}

	@Override
	public void cancelRequests() {
		// A CompositeSubscription stays unsubscribed after this call, so any request added later
		// is unsubscribed as soon as it is added.
		subscriptions.unsubscribe();
		storageManager.cancelRequests();
	}

	@Override
	public void onError(Throwable throwable) {
		interaction.onError(throwable);
	}

	@Override
	public boolean hasActiveRequests() {
		return activeRequests > 0;
	}
}
