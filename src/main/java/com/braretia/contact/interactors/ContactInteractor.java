/*
 * Sends a contact question to the server on a new background thread and reports the outcome to the
 * registered interaction on the Android main thread. When the network manager reports no
 * connection, no request is made and the interaction is told the request was offline. Each
 * request's subscription goes into one composite, so cancelRequests can stop all of them together.
 * setInteraction must be called before sendQuestion, since the success, error and offline paths
 * all call into the interaction.
 */
package com.braretia.contact.interactors;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.contact.ContactService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ContactInteractor implements IContactInteractor {

    private IContactInteraction interaction;
    private CompositeSubscription subscriptions;
    /**
     * Requests subscribed and not yet ended; the composite also keeps the ended ones.
     */
    private int activeRequests;
    @Inject
    INetworkManger networkManger;
    @Inject
    ContactService contactService;

    public ContactInteractor(INetworkManger networkManger, ContactService contactService) {
        this.networkManger = networkManger;
        this.contactService = contactService;
        this.subscriptions = new CompositeSubscription();
    }

    public void setInteraction(IContactInteraction interaction) {
        this.interaction = interaction;
    }

    public boolean hasActiveRequests() {
        return activeRequests > 0;
    }

    public void sendQuestion(String name, String business, String question) {
        if (networkManger.isConnected()) {
            subscriptions.add(contactService.postQuestion(name, business, question)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> activeRequests++)
                    .doOnUnsubscribe(() -> activeRequests--)
                    .subscribe(contactResponse -> interaction.onQuestionSent(),
                            throwable -> onError(throwable)));
        } else {
            interaction.onOfflineRequest();
        }
    }

    public void cancelRequests() {
        // clear() rather than unsubscribe(), so the composite still takes later requests.
        subscriptions.clear();
    }

    public void onError(Throwable throwable) {
        interaction.onError(throwable);
    }
}
