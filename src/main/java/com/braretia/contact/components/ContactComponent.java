/*
 * Dagger component, built from ContactModule, whose one job is to fill ContactActivity's injected
 * members.
 */
package com.braretia.contact.components;

import com.braretia.contact.modules.ContactModule;
import com.braretia.contact.views.ContactActivity;

import dagger.Component;

@Component(modules = ContactModule.class)
public interface ContactComponent {

    void inject(final ContactActivity activity);

}
