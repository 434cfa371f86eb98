/*
 * Dagger module that builds the contact screen's objects: a Retrofit-backed ContactService, a
 * ContactInteractor that uses it, and a ContactPresenter wired to the activity passed in. The
 * Retrofit instance comes from the included ApiModule. None of the providers is scoped, so each
 * one creates a new instance on every call.
 */
package com.braretia.contact.modules;

import com.braretia.application.INetworkManger;
import com.braretia.contact.interactors.ContactInteractor;
import com.braretia.contact.interactors.IContactInteractor;
import com.braretia.contact.presenters.ContactPresenter;
import com.braretia.contact.presenters.IContactPresenter;
import com.braretia.contact.views.ContactActivity;
import com.braretia.data.api.contact.ContactService;
import com.braretia.data.api.modules.ApiModule;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module(includes = ApiModule.class)
public class ContactModule {

    private ContactActivity contactActivity;

    public ContactModule(ContactActivity contactActivity) {
        this.contactActivity = contactActivity;
    }

    @Provides
    ContactService provideContactService(Retrofit retrofit) {
        return retrofit.create(ContactService.class);
    }

    @Provides
    IContactInteractor provideContactInteractor(INetworkManger networkManger, ContactService contactService) {
        return new ContactInteractor(networkManger, contactService);
    }

    @Provides
    IContactPresenter provideContactPresenter(IContactInteractor contactInteractor) {
        IContactPresenter presenter = new ContactPresenter(contactInteractor);
        // Presenters from this module always report to the activity the module was built with.
        presenter.setPresentation(contactActivity);
        return presenter;
    }
}
