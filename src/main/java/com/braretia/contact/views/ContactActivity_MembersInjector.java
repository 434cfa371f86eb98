/*
 * Fills ContactActivity's injected fields. injectMembers first runs the BaseActivity injector on
 * the instance and then sets presenter from the provider. The presenter is fetched fresh on each
 * injection. A null instance throws NullPointerException before any field is touched, and create()
 * only calls the constructor.
 */
package com.braretia.contact.views;

import com.braretia.base.BaseActivity;
import com.braretia.contact.presenters.IContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<IContactPresenter> presenterProvider;

  public ContactActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IContactPresenter> presenterProvider) {
    // These asserts are checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseActivity members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // This must come after the supertype call, which keeps the base-then-subclass order.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ContactActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IContactPresenter> presenterProvider) {
    return new ContactActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
